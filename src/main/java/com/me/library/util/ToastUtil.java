/*
 * Static entry points that hand toast tasks to ThreadUtil.runOnUiThread; both tasks share the
 * toast field below.
 */
package com.me.library.util;

import android.widget.Toast;

public class ToastUtil {
	static Toast toast;

	public static void showToast(String msg) {
		ThreadUtil.runOnUiThread(new DefaultToastTask(msg));
	}
	
	public static void showToastCenter(String msg) {
		ThreadUtil.runOnUiThread(new CenterToastTask(msg));
	}
}
