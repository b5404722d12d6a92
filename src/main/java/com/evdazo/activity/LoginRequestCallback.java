package com.evdazo.activity;

import cn.jpush.android.api.JPushInterface;

import com.ab.http.ResponseCallback;
import com.ab.util.AbMd5;
import com.ab.util.AbSharedUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.api.CartOrderApi;
import com.evdazo.api.EvdazoApi;
import com.evdazo.global.MyApplication;

class LoginRequestCallback extends ResponseCallback {

	final LoginActivity activity;
	
	LoginRequestCallback(LoginActivity activity) {
		this.activity = activity;
	}
	
	public void onSuccess(String path, Object result) {
		if ("user/login/android".equals(path)) {
			ToastUtil.showToast("登录成功");
			activity.dismissLoadingDialog();
			JPushInterface.setAlias(activity, String.valueOf(MyApplication
					.getInstance().user.getId()), null);
			String md5 = "";
			// A logged-in user whose field still holds the placeholder keeps the stored hash
			if (!MyApplication.getInstance().isLogin || !"****$$$$****".equals(activity.password)) {
				md5 = AbMd5.MD5(activity.password);
				AbSharedUtil.putString(MyApplication.getAppContext(),
						"user_password", md5);
				MyApplication
				.getInstance().user.setPassword(md5);
			}
			CartOrderApi cartOrderApi = new CartOrderApi(activity);
			EvdazoApi evdazoApi = new EvdazoApi(activity);
			cartOrderApi.getCartSize(activity.callback);
			evdazoApi.syncMessages(activity.callback);
			activity.setResult(9000);
			activity.finish();
		} else if ("user/3rd/login".equals(path)) {
			ToastUtil.showToast("登录成功");
			activity.dismissLoadingDialog();
			JPushInterface.setAlias(activity, String.valueOf(MyApplication
					.getInstance().user.getId()), null);

			CartOrderApi cartOrderApi = new CartOrderApi(activity);
			EvdazoApi evdazoApi = new EvdazoApi(activity);
			cartOrderApi.getCartSize(activity.callback);
			evdazoApi.syncMessages(activity.callback);
			activity.setResult(9000);
			activity.finish();
		} else if ("order/cart/list/size".equals(path)) {
			MyApplication.taskCount = (Integer) result;
			MyApplication.needReload = true;
		} else if ("msg/sync/message".equals(path)) {
			MyApplication.messageCount = ((Integer) result).intValue();
			MyApplication.needReload = true;
		}
	}

	public void onFailure(String path, String errorMessage) {
		if ("user/login/android".equals(path)) {
			activity.dismissLoadingDialog();
			ToastUtil.showToast(errorMessage);
		} else if ("user/3rd/login".equals(path)) {
			activity.dismissLoadingDialog();
			ToastUtil.showToast(errorMessage);
		}
	}

}
