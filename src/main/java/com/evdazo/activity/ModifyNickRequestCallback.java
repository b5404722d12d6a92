package com.evdazo.activity;

import android.app.Activity;
import android.content.Intent;

import com.ab.e.a_2;
import com.ab.util.AbSharedUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.global.MyApplication;

class ModifyNickRequestCallback extends a_2 {

	final ModifyNickActivity activity;
	
	ModifyNickRequestCallback(ModifyNickActivity activity) {
		this.activity = activity;
	}
	
	public void a(String path, Object result) {
		if ("user/update/name".equals(path)) {
			activity.dismissLoadingDialog();
			AbSharedUtil.putString(MyApplication.getAppContext(),
					"user_nick_name", activity.nickname);
			MyApplication.getInstance().user.setNickname(activity.nickname);
			activity.setResult(Activity.RESULT_OK, new Intent().putExtra("nick",
					activity.nickname));
			activity.finish();
		}
	}

	public void b(String path, String errorMessage) {
		if ("user/update/name".equals(path)) {
			activity.dismissLoadingDialog();
			ToastUtil.showToast(errorMessage);
		}
	}

}
