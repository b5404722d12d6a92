/*
 * Opens the join detail screen for the record at the position tagged on the clicked view, passing
 * both the goods release id and the record's user id. All three record row kinds in
 * UserRecordAdapter attach it to their join button.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.JoinDetailActivity;

class RecordJoinClickListener implements View.OnClickListener {
    final UserRecordAdapter adapter;

    RecordJoinClickListener(UserRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        Intent intent = new Intent(adapter.activity, JoinDetailActivity.class);
        intent.putExtra("goodsReleaseId", adapter.records.get(pos).getGoodsReleaseId());
        intent.putExtra("userId", adapter.records.get(pos).getUserId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
    }
}
