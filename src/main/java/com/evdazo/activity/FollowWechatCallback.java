package com.evdazo.activity;

import com.me.library.util.ToastUtil;

class FollowWechatCallback extends com.ab.e.a_2 {
    final FollowWechartActivity activity;

    FollowWechatCallback(FollowWechartActivity followWechartActivity) {
        this.activity = followWechartActivity;
    }

    public void a(String sub, Object t) {
        ToastUtil.showToast("领取成功");
    }

    public void a(String sub, int code, String msg) {
        ToastUtil.showToast(msg);
    }
}
