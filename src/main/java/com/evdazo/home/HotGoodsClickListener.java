package com.evdazo.home;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.model.Goods;

class HotGoodsClickListener implements OnItemClickListener<Goods> {
	final HomeFragment host;

	HotGoodsClickListener(HomeFragment p1) {
		this.host = p1;
		return;
	}

	@Override
	public void onItemClick(View view, int position, Goods goods) {
		Intent intent = new Intent(this.host.getActivity(), ProductDetailsActivity_v2.class);
		long goodsReleaseId = this.host.goodsList.get(position).getId();
		long goodsId = this.host.goodsList.get(position).getGoodsId();
		intent.putExtra("goodsReleaseId", goodsReleaseId);
		intent.putExtra("goodsId", goodsId);
		this.host.startActivityForResult(intent, 102);
	}

}
