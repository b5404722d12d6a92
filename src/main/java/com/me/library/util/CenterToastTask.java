/*
 * Shows a centred short toast through ToastUtil's shared toast, which it creates with the
 * application context if none exists.
 */
package com.me.library.util;

import android.view.Gravity;
import android.widget.Toast;

import com.evdazo.global.MyApplication;

final class CenterToastTask implements Runnable {
	final String message;

	CenterToastTask(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		if (ToastUtil.toast == null) {
			ToastUtil.toast = Toast.makeText(MyApplication.getAppContext(),
					message, Toast.LENGTH_SHORT);
			// Centring happens only on creation, so a toast first made by DefaultToastTask keeps
			// its position.
			ToastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
		}
		ToastUtil.toast.setText(message);
		ToastUtil.toast.show();
	}

}
