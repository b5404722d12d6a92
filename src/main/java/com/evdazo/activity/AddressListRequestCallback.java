/*
 * Handles responses for the address screen. A list load refills the activity's shared addresses
 * list and switches between the empty view and the content view. A successful record-address call
 * returns the activity's title to the caller and closes the screen.
 */
package com.evdazo.activity;

import android.app.Activity;

import java.util.List;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class AddressListRequestCallback extends ResponseCallback {

	final AddressListActivity activity;
	
	AddressListRequestCallback(AddressListActivity activity) {
		this.activity = activity;
	}
	
	public void onSuccess(String path, Object result) {
		// The path picks the branch, and a response for any other path is ignored.
		if ("user/address/list".equals(path)) {
			activity.refreshComplete();
			List addrList = (List) result;
			// The list is cleared before addAll so that a refresh replaces the previous addresses
			// instead of appending to them.
			activity.addresses.clear();
			activity.addresses.addAll(addrList);
			if (activity.addresses.size() == 0)
				activity.showEmptyView();
			else {
				activity.adapter.notifyDataSetChanged();
				activity.showContentView();
			}
		} else if (path.equals("goods/open/record/address")) {
			// The title goes back under the "mobile" key, and setResult has to run before finish
			// for the caller to get it.
			activity.intent.putExtra("mobile", activity.title);
			activity.setResult(Activity.RESULT_OK, activity.intent);
			activity.finish();
			activity.dialog.dismiss();
		}
	}

	public void onFailure(String path, String errorMessage) {
		if ("user/address/list".equals(path) || "goods/open/record/address".equals(path))
			ToastUtil.showToast(errorMessage);
	}

}
