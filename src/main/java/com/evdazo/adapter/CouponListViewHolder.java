/*
 * Caches the container and text views of one item_coupon_list row for CouponListAdapter. It looks
 * up the same view ids as CouponViewHolder, so both coupon layouts share those ids.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdazo.R;

class CouponListViewHolder extends RecyclerView.ViewHolder {
	final CouponListAdapter adapter;
	LinearLayout container;
	TextView source;
	TextView remark;
	TextView time;
	TextView amount;
	TextView confine;

	public CouponListViewHolder(CouponListAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		this.container = (LinearLayout) view
				.findViewById(R.id.coupont_container);
		this.source = (TextView) view.findViewById(R.id.coupont_source);
		this.remark = (TextView) view.findViewById(R.id.coupon_remark);
		this.time = (TextView) view.findViewById(R.id.coupon_time);
		this.amount = (TextView) view.findViewById(R.id.coupon_amount);
		this.confine = (TextView) view.findViewById(R.id.coupon_confine);
		// Stores the holder as the row view's tag so the row view alone is enough to reach it.
		view.setTag(this);
	}
}
