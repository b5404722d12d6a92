/*
 * Receives ShareSDK results for shares started from a TaskListAdapter. Cancel and error only show
 * a toast. On completion it stores a short platform code in the adapter's platformName, then
 * requests the share reward with the adapter's shareCallback receiving the reply.
 */
package com.evdazo.adapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.me.library.util.ToastUtil;
import com.evdazo.api.EvdazoApi;

import java.util.HashMap;

class TaskShareListener implements PlatformActionListener{

	final TaskListAdapter adapter;
	
	TaskShareListener(TaskListAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onCancel(Platform platform, int arg1) {
		ToastUtil.showToast("取消分享");
	}

	@Override
	public void onComplete(Platform platform, int arg1,
			HashMap<String, Object> arg2) {
		if(adapter.taskService == null){
			adapter.taskService = new EvdazoApi(adapter.context);
		}
		// Both QQ targets share one code, as do both Wechat targets. A platform outside these five
		// names leaves platformName as the last share set it.
		if("QQ".equals(platform.getName()) || "QZone".equals(platform.getName())){
			adapter.platformName = "qq";
		}else if("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())){
			adapter.platformName = "wechat";
		}else if("SinaWeibo".equals(platform.getName())){
			adapter.platformName = "weibo";
		}
		adapter.taskService.shareReward(adapter.platformName,adapter.shareCallback);
		ToastUtil.showToast("分享成功");
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		ToastUtil.showToast("分享失败");
	}

}
