/*
 * Opens ProductDetailsActivity_v2 for the GoodsOpen captured at bind time, passing its
 * goodsReleaseId as the "goodsReleaseId" extra.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.model.GoodsOpen;

class ProductDetailsClickListener implements View.OnClickListener {

	final PastWinnerAdapter outer;
	
	final GoodsOpen goods;
	
	ProductDetailsClickListener(PastWinnerAdapter outer, GoodsOpen goods) {
		super();
		this.outer = outer;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		// 商品详情
		Intent intent = new Intent(outer.context, ProductDetailsActivity_v2.class);
		intent.putExtra("goodsReleaseId", goods.getGoodsReleaseId());
		// Starting an activity from a context that is not an Activity throws without
		// FLAG_ACTIVITY_NEW_TASK, and outer.context may be such a context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		outer.context.startActivity(intent);
	}

}
