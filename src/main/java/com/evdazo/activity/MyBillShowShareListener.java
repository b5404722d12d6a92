/*
 * Share-result listener for the bill-show screen that shows one toast each for cancel, completion
 * and error, whatever the platform or action.
 */
package com.evdazo.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.me.library.util.ToastUtil;

import java.util.HashMap;

class MyBillShowShareListener implements PlatformActionListener {

	final MyBillShowActivity activity;
	
	MyBillShowShareListener(MyBillShowActivity activity) {
		this.activity = activity;
	}
	
	public void onCancel(Platform platform, int action) {
		ToastUtil.showToast("取消分享");
	}

	public void onComplete(Platform platform, int action,
			HashMap<String, Object> result) {
		ToastUtil.showToast("分享成功");
	}

	public void onError(Platform platform, int action, Throwable throwable) {
		ToastUtil.showToast("分享失败");
	}

}
