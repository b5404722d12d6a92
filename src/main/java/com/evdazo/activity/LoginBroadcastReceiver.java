/*
 * Receives the broadcast that carries a WeChat authorization code and starts the WeChat login with
 * the activity's shared callback.
 */
package com.evdazo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginBroadcastReceiver extends BroadcastReceiver {

	final LoginActivity activity;
	
	LoginBroadcastReceiver(LoginActivity activity) {
		this.activity = activity;
	}
	
	public void onReceive(Context context, Intent intent) {
		// A null intent is ignored, and a missing "code" extra is passed on as null.
		if (intent != null) {
			activity.loginRequest.wechatLogin(intent.getStringExtra("code"),
					activity.callback);
		}
	}

}
