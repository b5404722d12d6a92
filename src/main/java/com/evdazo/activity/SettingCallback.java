/*
 * Handles the settings screen's responses for sending a verification code and for logging out, and
 * shows a toast for each failure.
 */
package com.evdazo.activity;

import android.content.Intent;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.global.MyApplication;
import com.evdazo.model.User;

class SettingCallback extends ResponseCallback{
	final SettingActivity activity;
	SettingCallback(SettingActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String cmd, Object rspObj) {
		if ("user/register/mobile/send".equals(cmd)) {
			ToastUtil.showToast("发送成功");
		} else if ("user/login/out".equals(cmd)) {
			// On logout success, stored user data is cleared and an empty User is installed before
			// the login screen is opened. Any open UserInfoActivity is then closed, MyApplication
			// is flagged to switch to home, and the settings screen finishes.
			MyApplication.getInstance().clearUserData();
			MyApplication.getInstance().user = new User();
			activity.startActivity(new Intent(activity, LoginActivity.class));
			MyApplication.getInstance().finishActivitiesByClass(UserInfoActivity.class);
			MyApplication.needSwitchToHome = true;
			activity.finish();
		}
	}

	@Override
	public void onFailure(String cmd, String errorInfo) {
		if ("user/register/mobile/send".equals(cmd)) {
			ToastUtil.showToast(errorInfo);
		} else if ("user/login/out".equals(cmd)) {
			ToastUtil.showToast(errorInfo);
		}
	}
}
