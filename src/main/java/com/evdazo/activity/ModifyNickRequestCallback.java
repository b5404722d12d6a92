/*
 * On a successful nickname update, saves the new nickname to shared preferences and to the
 * in-memory user, then returns it to the caller under "nick" with RESULT_OK and finishes. A
 * failure on that path dismisses the loading dialog and toasts the message, and other paths are
 * ignored.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.ab.util.AbSharedUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.global.MyApplication;

class ModifyNickRequestCallback extends ResponseCallback {

	final ModifyNickActivity activity;
	
	ModifyNickRequestCallback(ModifyNickActivity activity) {
		this.activity = activity;
	}
	
	public void onSuccess(String path, Object result) {
		if ("user/update/name".equals(path)) {
			activity.dismissLoadingDialog();
			AbSharedUtil.putString(MyApplication.getAppContext(),
					"user_nick_name", activity.nickname);
			MyApplication.getInstance().user.setNickname(activity.nickname);
			activity.setResult(Activity.RESULT_OK, new Intent().putExtra("nick",
					activity.nickname));
			activity.finish();
		}
	}

	public void onFailure(String path, String errorMessage) {
		if ("user/update/name".equals(path)) {
			activity.dismissLoadingDialog();
			ToastUtil.showToast(errorMessage);
		}
	}

}
