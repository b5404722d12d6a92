/*
 * Caches the avatar, text and thumbnail views of one item_bill_show_3 row so BillShowListAdapter
 * can fill them without looking them up again on each bind.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

public class BillShowListViewHolder extends RecyclerView.ViewHolder {
	ImageView avatar;
	TextView userName;
	TextView goodsName;
	TextView period;
	TextView date;
	TextView content;
	ImageView image1;
	ImageView image2;
	ImageView image3;

	public BillShowListViewHolder(View v) {
		super(v);
		this.avatar = (ImageView) v.findViewById(R.id.avatar_small);
		this.userName = (TextView) v.findViewById(R.id.user_name);
		this.goodsName = (TextView) v.findViewById(R.id.goods_name);
		this.period = (TextView) v.findViewById(R.id.goods_period);
		this.date = (TextView) v.findViewById(R.id.date);
		this.content = (TextView) v.findViewById(R.id.content);
		this.image1 = (ImageView) v.findViewById(R.id.thumb_image1);
		this.image2 = (ImageView) v.findViewById(R.id.thumb_image2);
		this.image3 = (ImageView) v.findViewById(R.id.thumb_image3);
		// Stores the holder as the row view's tag so the row view alone is enough to reach it.
		v.setTag(this);
	}
}
