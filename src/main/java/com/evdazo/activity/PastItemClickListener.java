/*
 * Opens the product detail screen for a tapped past item and passes its goods release id. The id
 * is read from the activity's goodsOpens list by position, not from the goodsOpen argument.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.model.GoodsOpen;

class PastItemClickListener implements OnItemClickListener<GoodsOpen> {

	final PastActivity activity;
	
	PastItemClickListener(PastActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(View view, int position, GoodsOpen goodsOpen) {
		Intent intent = new Intent(activity, ProductDetailsActivity_v2.class);
		intent.putExtra("goodsReleaseId", activity.goodsOpens.get(position).getGoodsReleaseId());
		activity.startActivity(intent);
	}

}
