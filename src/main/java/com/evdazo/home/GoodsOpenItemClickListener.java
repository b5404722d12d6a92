/*
 * Opens the product details screen for a tapped record, started for a result with request code
 * 102.
 */
package com.evdazo.home;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.model.GoodsOpen;

class GoodsOpenItemClickListener implements OnItemClickListener<GoodsOpen> {
    final GoodsOpenRecordFragment fragment;

    GoodsOpenItemClickListener(GoodsOpenRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, GoodsOpen entity) {
        Intent intent = new Intent(fragment.getActivity(), ProductDetailsActivity_v2.class);
        // The release id is read from the fragment's list at the clicked position, not from the
        // entity argument, so that list and the adapter must stay in step.
        intent.putExtra("goodsReleaseId", fragment.goodsOpens.get(position).getGoodsReleaseId());
        fragment.startActivityForResult(intent, 102);
    }
}
