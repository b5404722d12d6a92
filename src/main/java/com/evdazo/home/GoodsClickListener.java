package com.evdazo.home;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.model.Goods;

class GoodsClickListener implements OnItemClickListener<Goods> {
	final CategoryGoodsFragment host;

	GoodsClickListener(CategoryGoodsFragment p1) {
		this.host = p1;
		return;
	}

	@Override
	public void onItemClick(View view, int position, Goods goods) {
		Intent intent = new Intent(this.host.getActivity(), ProductDetailsActivity_v2.class);
		intent.putExtra("goodsReleaseId", this.host.goodsList.get(position).getId());
		this.host.startActivity(intent);
	}

}
