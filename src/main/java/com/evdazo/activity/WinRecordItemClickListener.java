/*
 * Opens a win record's detail: goods type 1 goes to the virtual-prize detail screen and any other
 * type to the regular one, with the record id passed as "id" and request code 2016 so the result
 * returns to this list.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.global.MyApplication;
import com.evdazo.model.WinRecord;

/**
 * 中奖记录点击事件
 * */
class WinRecordItemClickListener implements OnItemClickListener<WinRecord> {
    final WinRecordActivity activity;

    WinRecordItemClickListener(WinRecordActivity winRecordActivity) {
        this.activity = winRecordActivity;
    }

    @Override
    public void onItemClick(View view, int position, WinRecord model) {
        if (activity.winRecords.get(position).getGoodsType() == 1) {
            // Built with the application context, but it is started through
            // activity.startActivityForResult, so the result still comes back to this activity.
            activity.detailIntent = new Intent(MyApplication.getAppContext(), WinDetailsVirtualActivity.class);
        } else {
            activity.detailIntent = new Intent(MyApplication.getAppContext(), WinDetailsActivity.class);
        }
        activity.detailIntent.putExtra("id", activity.winRecords.get(position).getId());
        activity.startActivityForResult(activity.detailIntent, 2016);
    }
}
