/*
 * Opens the product detail screen for a tapped record, passing its goodsReleaseId. The intent is
 * built with the application context and started from the fragment, and the record is read from
 * owner.records by position rather than from the userRecord argument.
 */
package com.evdazo.home;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.global.MyApplication;
import com.evdazo.model.UserRecord;

class UserRecordClickListener implements OnItemClickListener<UserRecord> {
    final UserRecordFragment owner;

    UserRecordClickListener(UserRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, UserRecord userRecord) {
        Intent intent = new Intent(MyApplication.getAppContext(),
                ProductDetailsActivity_v2.class);
        intent.putExtra("goodsReleaseId", owner.records.get(position).getGoodsReleaseId());
        owner.startActivity(intent);
    }
}
