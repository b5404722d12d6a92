/*
 * Binds ConponInfo items to item_coupon_list RecyclerView rows. The status picks the background
 * image, the text color and which date appears. Status 1 depends on whether the start time has
 * been reached, status 2 shows when the coupon was used, and status 3 shows its start date. Amount
 * and the spending limit are filled the same way for every status.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.evdazo.R;
import com.evdazo.model.ConponInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponListAdapter extends
		BaseRecyclerAdapter<ConponInfo> {
	private Context context;
	private List<ConponInfo> coupons;

	public CouponListAdapter(Context context, List<ConponInfo> coupons) {
		super(coupons);
		this.context = context;
		this.coupons = coupons;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_coupon_list, parent, false);
		return new CouponListViewHolder(this, v);
	}

	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder,
			int position) {
		CouponListViewHolder couponHolder = (CouponListViewHolder) holder;
		ConponInfo coupon = coupons.get(position);
		couponHolder.source.setText(coupon.getSource());
		// All three times are formatted up front as yyyy.MM.dd from epoch milliseconds, and each
		// status branch picks the one it needs.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
		String startDateStr = formatter.format(coupon.getStartTime());
		String endDateStr = formatter.format(coupon.getEndTime());
		String dateStr = formatter.format(coupon.getUseTime());
		if (coupon.getStatus() == 1) { // 未使用的
			couponHolder.source.setTextColor(context.getResources().getColor(
					R.color.textColorTertiary));
			couponHolder.remark.setTextColor(context.getResources().getColor(
					R.color.textColorTertiary));
			couponHolder.time.setTextColor(context.getResources().getColor(
					R.color.textColorTertiary));
			// For example, a start time one day ahead gives coupon2_bg and the start date. A start
			// time already passed gives coupon4_bg and the end date.
			if (System.currentTimeMillis() < coupon.getStartTime()) {
				couponHolder.container.setBackgroundResource(R.mipmap.coupon2_bg);
				couponHolder.time.setText("生效时间: " + startDateStr);
			} else {
				couponHolder.container.setBackgroundResource(R.mipmap.coupon4_bg);
				couponHolder.time.setText("有效期至" + endDateStr);
			}
		} else if (coupon.getStatus() == 2) { // 已使用的
			couponHolder.container.setBackgroundResource(R.mipmap.coupon6_bg);
			couponHolder.source.setTextColor(context.getResources().getColor(
					R.color.textColorAssist));
			couponHolder.remark.setTextColor(context.getResources().getColor(
					R.color.textColorAssist));
			couponHolder.time.setTextColor(context.getResources().getColor(
					R.color.textColorAssist));
			couponHolder.time.setText("使用时间: " + dateStr);
		} else if (coupon.getStatus() == 3) { // 过期的
			couponHolder.container.setBackgroundResource(R.mipmap.coupon5_bg);
			couponHolder.source.setTextColor(context.getResources().getColor(
					R.color.textColorAssist));
			couponHolder.remark.setTextColor(context.getResources().getColor(
					R.color.textColorAssist));
			couponHolder.time.setTextColor(context.getResources().getColor(
					R.color.textColorAssist));
			couponHolder.time.setText("生效时间: " + startDateStr);
		}
		couponHolder.remark.setText(coupon.getRemark());
		couponHolder.amount.setText(String.valueOf(coupon.getAmount()));
		// A limit of 0 clears the text. Any other value shows it as a minimum spend, for example
		// 满30元可用 for 30.
		if (coupon.getConfine() == 0) {
			couponHolder.confine.setText("");
		} else {
			couponHolder.confine.setText("满" + coupon.getConfine() + "元可用");
		}
	}
}
