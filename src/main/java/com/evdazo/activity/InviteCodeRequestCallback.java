package com.evdazo.activity;

import com.ab.e.a_2;
import com.me.library.util.ToastUtil;

class InviteCodeRequestCallback extends a_2 {

	final InviteCodeActivity activity;
	
	InviteCodeRequestCallback(InviteCodeActivity activity) {
		this.activity = activity;
	}
	
	public void a(String path, int code, String errorMessage) {
		ToastUtil.showToast(errorMessage);
	}

	public void a(String path, Object result) {
		if ("user/update/parent".equals(path)) {
			ToastUtil.showToast("邀请成功");
		}
	}


}
