/*
 * Opens the product detail screen for the record whose position UserRecordAdapter tagged on the
 * clicked view, passing that record's goods release id.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.ProductDetailsActivity_v2;

class GoodsDetailClickListener implements View.OnClickListener {
    final UserRecordAdapter adapter;

    GoodsDetailClickListener(UserRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        Intent intent = new Intent(adapter.activity, ProductDetailsActivity_v2.class);
        intent.putExtra("goodsReleaseId", adapter.records.get(pos).getGoodsReleaseId());
        // Unlike RecordDetailClickListener, this listener adds no fromBanner extra before starting
        // the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
    }
}
