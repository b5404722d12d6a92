/*
 * Shows ConponInfo items in item_coupon rows for an AdapterView. The status value decides the
 * background image and the time label, and the row at selectedPosition gets a distinct background
 * when its status is 1. selectedPosition is fixed at construction; a new choice needs a new
 * adapter.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdazo.R;
import com.evdazo.model.ConponInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

	private Context context;
	private List<ConponInfo> coupons;
	private int selectedPosition;

	public CouponAdapter(Context context, List<ConponInfo> coupons,
			int selectedPosition) {
		this.coupons = coupons;
		this.context = context;
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return this.coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_coupon, null);
			holder = new CouponViewHolder(this, convertView);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}
		ConponInfo coupon = coupons.get(position);
		holder.source.setText(coupon.getSource());
		// Coupon times are formatted as dates and, at the status-2 check below, compared with
		// System.currentTimeMillis, so they are epoch milliseconds.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
		String startDateStr = formatter.format(coupon.getStartTime());
		String endDateStr = formatter.format(coupon.getEndTime());
		String dateStr = formatter.format(coupon.getUseTime());
		// 改变字体颜色
		holder.source.setTextColor(context.getResources().getColor(
				R.color.textColorTertiary));
		holder.remark.setTextColor(context.getResources().getColor(
				R.color.textColorTertiary));
		holder.time.setTextColor(context.getResources().getColor(
				R.color.textColorTertiary));
		// Status 1 shows the end date on coupon4_bg. Status 2 uses coupon2_bg while the start time
		// is still in the future and coupon1_bg after that, and shows the start date. Any other
		// status sets neither the background nor the time text here.
		if (coupon.getStatus() == 1) {
			holder.container.setBackgroundResource(R.mipmap.coupon4_bg);
			holder.time.setText("有效期至" + endDateStr);
		} else if (coupon.getStatus() == 2) {
			if (System.currentTimeMillis() < coupon.getStartTime()) {
				holder.container.setBackgroundResource(R.mipmap.coupon2_bg);
			} else {
				holder.container.setBackgroundResource(R.mipmap.coupon1_bg);
			}
			holder.time.setText("生效时间: " + startDateStr);
		}
		holder.remark.setText(coupon.getRemark());
		holder.amount.setText(String.valueOf(coupon.getAmount()));
		// A limit of 0 means no minimum and leaves the text empty. A limit of 50, for example,
		// shows 满50元可用.
		if (coupon.getConfine() == 0) {
			// 如果不指定最小值，用0表示
			holder.confine.setText("");
		} else {
			holder.confine.setText("满" + coupon.getConfine() + "元可用");
		}
		// Runs after the status branch, so for the selected row it replaces the coupon4_bg
		// background chosen above.
		if (selectedPosition == position && coupon.getStatus() == 1) {
			holder.container.setBackgroundResource(R.mipmap.coupon3_bg);
		}
		return convertView;
	}
}
