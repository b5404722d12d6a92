/*
 * Fills the Duobao-number lookup screen. Each success updates the highlighted join count, then
 * either replaces the number list on page 1 or appends to it on later pages. Success and failure
 * both end refresh and load-more.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.StringUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.model.LookupDuobaoNum;

class LookUpDuobaoRequestCallback extends ResponseCallback {

	final LookUpDuobaoActivity activity;
	
	LookUpDuobaoRequestCallback(LookUpDuobaoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String path, Object result) {
		activity.lookupResult = (LookupDuobaoNum) result;
		// The count appears in the label and again as the text to highlight, drawn in the given
		// ARGB colour.
		activity.joinCountText.setText(StringUtils.highlight("我参与"
				+ activity.lookupResult.getCount() + "人次",
				"" + activity.lookupResult.getCount(), 0xffd43d47));
		// Page 1 is a fresh load, so the old numbers are cleared first. Page 2 onward appends.
		if(activity.page == 1) {
			activity.duobaoNums.clear();
			activity.duobaoNums.addAll(activity.lookupResult.getTreasureNos());
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.duobaoNums.addAll(activity.lookupResult.getTreasureNos());
			activity.adapter.notifyDataSetChanged();
		}
		// Both refresh and load-more are finished on every outcome, because the code does not
		// track which of them started the request.
		activity.refreshView.finishRefresh();
		activity.refreshView.finishLoadMore();
		activity.showContentView();
	}
	
	@Override
	public void onFailure(String path, String errorMessage) {
		ToastUtil.showToast(errorMessage);
		activity.refreshView.finishRefresh();
		activity.refreshView.finishLoadMore();
		// The error view replaces the screen only when nothing is loaded yet. Otherwise the
		// current list stays visible and only the toast appears.
		if (activity.duobaoNums.isEmpty())
			activity.showErrorView();
	}

}
