/*
 * Reacts to the result of a third-party share started from a UserTaskGroupAdapter. Cancel and
 * error only show a toast. On completion it maps the platform to a short code on the adapter and
 * requests a share reward through the adapter's api, with the reply going to the adapter's
 * callback.
 */
package com.evdazo.adapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.me.library.util.ToastUtil;
import com.evdazo.api.EvdazoApi;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener{

	final UserTaskGroupAdapter adapter;
	
	ShareResultListener(UserTaskGroupAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onCancel(Platform platform, int arg1) {
		ToastUtil.showToast("取消分享");
	}

	@Override
	public void onComplete(Platform platform, int arg1,
			HashMap<String, Object> arg2) {
		if(adapter.api == null){
			// Created on demand, because the reward request below needs an api instance.
			adapter.api = new EvdazoApi(adapter.context);
		}
		// Both QQ targets map to "qq" and both Wechat targets to "wechat". Any platform outside
		// these five names leaves platformName as the previous share set it.
		if("QQ".equals(platform.getName()) || "QZone".equals(platform.getName())){
			adapter.platformName = "qq";
		}else if("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())){
			adapter.platformName = "wechat";
		}else if("SinaWeibo".equals(platform.getName())){
			adapter.platformName = "weibo";
		}
		adapter.api.shareReward(adapter.platformName,adapter.callback);
		ToastUtil.showToast("分享成功");
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		ToastUtil.showToast("分享失败");
	}

}
