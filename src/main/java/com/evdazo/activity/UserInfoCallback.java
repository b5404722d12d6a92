/*
 * Reports the result of uploading the user's picture as a toast: a fixed message on success, or
 * the server's error text on failure. Responses to other commands are ignored.
 */
package com.evdazo.activity;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;

class UserInfoCallback extends ResponseCallback{
	final UserInfoActivity activity;
	UserInfoCallback(UserInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String cmd, Object rspObj) {
		if ("user/upload/picture".equals(cmd)) {
			ToastUtil.showToast("修改成功");
		}
	}

	@Override
	public void onFailure(String cmd, String errorInfo) {
		if ("user/upload/picture".equals(cmd)) {
			ToastUtil.showToast(errorInfo);
		}
	}
}
