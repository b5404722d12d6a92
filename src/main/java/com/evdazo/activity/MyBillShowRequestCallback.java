/*
 * Handles the user's bill-show list. Page 1 replaces the list and ends the refresh, while later
 * pages append to it and end load-more.
 */
package com.evdazo.activity;

import java.util.List;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class MyBillShowRequestCallback extends ResponseCallback {

	final MyBillShowActivity activity;
	
	MyBillShowRequestCallback(MyBillShowActivity activity) {
		this.activity = activity;
	}
	
	public void onSuccess(String path, Object result) {
		if ("display/list/user".equals(path)) {
			// Only page 1 can switch to the empty view, so an empty later page leaves the existing
			// items on screen.
			if (activity.page == 1) {
				activity.refreshComplete();
				List billList = (List) result;
				activity.bills.clear();
				activity.bills.addAll(billList);
				if (activity.bills.size() == 0)
					activity.showEmptyView();
				else {
					activity.billAdapter.notifyDataSetChanged();
					activity.showContentView();
				}
			} else {
				activity.loadMoreComplete();
				List billList = (List) result;
				activity.bills.addAll(billList);
				activity.billAdapter.notifyDataSetChanged();
				activity.showContentView();
			}
		}
	}

	public void onFailure(String path, String errorMessage) {
		if ("display/list/user".equals(path)) {
			if (activity.page == 1)
				activity.refreshComplete();
			else {
				activity.loadMoreComplete();
			}
			// A failure shows the error view on any page, after ending whichever loading indicator
			// the page number selects.
			activity.showErrorView();
			ToastUtil.showToast(errorMessage);
		}
	}
	
}
