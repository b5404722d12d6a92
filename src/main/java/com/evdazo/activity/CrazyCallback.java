/*
 * Drives the topic screen's loading chain. The category list triggers loadTopic. The topic detail
 * enables load-more, shows the user's credit and calls onTopicLoaded. The record list fills the
 * paged records. A successful support request resets pageIndex to 1 and reloads through
 * onFirstLoad, and the "pay/recharge/wechatPay/credit" response is turned into a PayReq sent
 * through wxApi.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.NumberUtils;
import com.evdazo.model.CrazyInfo;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 疯狂页面执行回调
 * */
class CrazyCallback extends ResponseCallback {
	final CrazyActivity activity;

	CrazyCallback(CrazyActivity crazyActivity) {
		this.activity = crazyActivity;
	}

	@Override
	public void onError(String methodCode, int errorCode, String errorMsg) {
		// Every error ends the load-more indicator so it does not keep spinning; no message is
		// shown.
		activity.refreshLayout.loadMoreComplete();
	}

	@Override
	public void onSuccess(String methodCode, Object responseObject) {
		if ("topic/category/list".equals(methodCode)) {
			activity.topicCategories = (List)responseObject;
			activity.loadTopic();
		}else if ("topic/detail".equals(methodCode)) {
			activity.crazyInfo = (CrazyInfo) responseObject;
			activity.refreshLayout.setLoadingMoreEnabled(true);
			activity.creditText.setText(NumberUtils.format(activity.crazyInfo.getUserCredit()));
			activity.onTopicLoaded();
		}else if ("topic/support/release/record/list".equals(methodCode)){
			activity.releaseRecords = (List)responseObject;
			// Page 1 replaces the existing records; later pages append to them.
			if(activity.pageIndex == 1){
				activity.records.clear();
			}
			activity.records.addAll(activity.releaseRecords);
			activity.recordAdapter.notifyDataSetChanged();
			activity.refreshLayout.loadMoreComplete();
		}else if ("topic/support/support/topic".equals(methodCode)){
			// Reset before onFirstLoad so the reload starts from page 1 and the records are
			// replaced rather than appended to.
			activity.pageIndex = 1;
			activity.onFirstLoad();
		}else if ("pay/recharge/wechatPay/credit".equals(methodCode)) {
			JSONObject json= null;
			try{
				json = new JSONObject((String) responseObject);
				PayReq req = new PayReq();
				req.appId = json.getString("appid");
				req.partnerId = json.getString("partnerid");
				req.prepayId = json.getString("prepayid");
				req.nonceStr = json.getString("noncestr");
				req.timeStamp = json.getString("timestamp");
				req.packageValue = json.getString("package");
				req.sign = json.getString("sign");
				req.extData = "app data";
				activity.wxApi.sendReq(req);
			}catch(JSONException e){
				e.printStackTrace();
			}
		}
	}
}
