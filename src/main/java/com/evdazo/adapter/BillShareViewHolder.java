/*
 * Holds the views of one item_bill_share row, found once at construction. BillShareAdapter fills
 * them and attaches its click listener to them on every bind.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

public class BillShareViewHolder extends RecyclerView.ViewHolder {
	ImageView goodsIcon;
	ImageView regionTag;
	TextView goodsName;
	TextView period;
	TextView content;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	TextView date;
    TextView shareText;
    ImageView shareIcon;

	public BillShareViewHolder(View v) {
		super(v);
		this.goodsIcon = (ImageView) v.findViewById(R.id.share_goods_icon);
        this.regionTag = (ImageView)v.findViewById(R.id.goods_region_tag);
		this.goodsName = (TextView) v.findViewById(R.id.goods_name);
		this.period = (TextView) v.findViewById(R.id.share_goods_period);
		this.content = (TextView) v.findViewById(R.id.content);
		this.image1 = (ImageView) v.findViewById(R.id.thumb_image1);
		this.image2 = (ImageView) v.findViewById(R.id.thumb_image2);
		this.image3 = (ImageView) v.findViewById(R.id.thumb_image3);
		this.date = (TextView) v.findViewById(R.id.date);
        // shareText and shareIcon both receive position tags and lead to the same share request.
        this.shareText = (TextView)v.findViewById(R.id.share_text);
        this.shareIcon = (ImageView)v.findViewById(R.id.share_icon);
		// Tags the row view with this holder so the row view alone is enough to reach it.
		v.setTag(this);
	}
}
