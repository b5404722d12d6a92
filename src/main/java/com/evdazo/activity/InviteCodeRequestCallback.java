/*
 * Reports the invite-code update: an error on any path toasts the server message, and only a
 * success on the parent-update path shows a confirmation toast.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class InviteCodeRequestCallback extends ResponseCallback {

	final InviteCodeActivity activity;
	
	InviteCodeRequestCallback(InviteCodeActivity activity) {
		this.activity = activity;
	}
	
	public void onError(String path, int code, String errorMessage) {
		ToastUtil.showToast(errorMessage);
	}

	public void onSuccess(String path, Object result) {
		if ("user/update/parent".equals(path)) {
			ToastUtil.showToast("邀请成功");
		}
	}


}
