/*
 * Shows a short toast with the given text, reusing ToastUtil's shared toast so messages update one
 * toast.
 */
package com.me.library.util;

import android.widget.Toast;

import com.evdazo.global.MyApplication;

final class DefaultToastTask implements Runnable {
	final String message;

	DefaultToastTask(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		if (ToastUtil.toast == null) {
			ToastUtil.toast = Toast.makeText(MyApplication.getAppContext(),
					message, Toast.LENGTH_SHORT);
		}
		ToastUtil.toast.setText(message);
		ToastUtil.toast.show();
	}

}
