/*
 * Loads the joined-order detail. On the order-record path it keeps the result on the activity,
 * fills in the goods name, period and buy count, and attaches a new OrderRecordAdapter built from
 * that record. Any failure shows the error view and toasts the message.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.adapter.OrderRecordAdapter;
import com.evdazo.model.OrderRecordVo_v2;

class JoinDetailRequestCallback extends ResponseCallback {

	final JoinDetailActivity activity;
	
	JoinDetailRequestCallback(JoinDetailActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(String path, Object result) {
		if ("order/goods/orderRecord/list".equals(path)) {
			activity.orderRecord = (OrderRecordVo_v2) result;
			activity.goodsNameText.setText(activity.orderRecord.getGoodsRelease().getGoodsName());
			activity.periodText.setText(String.valueOf(activity.orderRecord.getGoodsRelease().getPeriods()));
			activity.buyCountText.setText(String.valueOf(activity.orderRecord.getBuyCount()));
			activity.recordAdapter = new OrderRecordAdapter(activity.orderRecord, activity);
			activity.recordList.setAdapter(activity.recordAdapter);
		}
		// This runs for every successful path, not only the order-record one.
		activity.showContentView();
	}
	
	@Override
	public void onFailure(String path, String errorMessage) {
		activity.showErrorView();
		ToastUtil.showToast(errorMessage);
	}

}
