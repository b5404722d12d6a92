/*
 * Dispatches login messages: what 0 starts a QQ login and what 1 starts a WeChat login. Each uses
 * the token stored on the activity and shows the loading dialog first. Any other value does
 * nothing.
 */
package com.evdazo.activity;

import android.os.Handler;
import android.os.Message;

class LoginHandler extends Handler {

	final LoginActivity activity;
	
	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 0:
			activity.showLoadingDialog();
			activity.loginRequest.qqLogin(activity.qqToken, activity.callback);
			break;
		case 1:
			activity.showLoadingDialog();
			activity.loginRequest.wechatLogin(activity.wechatToken, activity.callback);
			break;
		}
	}

}
