/*
 * Lets the user pick a coupon: a tap on a coupon with status 1 highlights its row, returns
 * RESULT_CODE and closes the screen, while taps on coupons with any other status do nothing.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.evdazo.R;

/**
 * 优惠卷列表点击事件
 * */
class ChooseConponItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseConponActivity activity;

    ChooseConponItemClickListener(ChooseConponActivity chooseConponActivity) {
        this.activity = chooseConponActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LinearLayout couponLayout = (LinearLayout) view.findViewById(R.id.ll_coupon_bg);
        if (activity.coupons.get(position).getStatus() == 1) {
            couponLayout.setBackgroundResource(R.mipmap.bg_coupon_selected);
            // "conponId" carries the list position, not a coupon id, so the caller must index a
            // list in the same order; the no-coupon button sends -1 instead.
            activity.setResult(ChooseConponActivity.RESULT_CODE, new Intent().putExtra("conponId", position));
            activity.finish();
        }
    }
}
