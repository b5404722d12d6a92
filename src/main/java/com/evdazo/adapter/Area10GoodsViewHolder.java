/*
 * Finds the views of one Area10GoodsAdapter row once, when the row is inflated, and keeps them in
 * package-visible fields that the adapter writes to on every bind.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;

class Area10GoodsViewHolder extends RecyclerView.ViewHolder {
	final Area10GoodsAdapter adapter;
	ImageView icon; // 图标。
	TextView name; // 商品名称。
	TextView period; // 期数。
	TextView totalStock; // 总需人次。
	TextView usableStockText; // 剩余人次，文字。
	ProgressBar progress; // 开奖进度。
	TextView buyButton; // 我要买。

	public Area10GoodsViewHolder(Area10GoodsAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		icon = (ImageView) itemView.findViewById(R.id.goods_icon);
		name = (TextView) itemView.findViewById(R.id.goods_name);
		period = (TextView) itemView.findViewById(R.id.goods_period);
		totalStock = (TextView) itemView.findViewById(R.id.goods_totalStock);
		usableStockText = (TextView) itemView
				.findViewById(R.id.goods_usableStockText);
		progress = (ProgressBar) itemView.findViewById(R.id.goods_progress);
		buyButton = (TextView) itemView.findViewById(R.id.buy_button);
		// Stores the holder as the item view's tag, so code that holds only the row view can get
		// back to these cached references.
		itemView.setTag(this);
	}
}
