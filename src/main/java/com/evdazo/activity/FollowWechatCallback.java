/*
 * Shows a success toast for any successful reply and the server's message for any error, without
 * checking the request path.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class FollowWechatCallback extends ResponseCallback {
    final FollowWechartActivity activity;

    FollowWechatCallback(FollowWechartActivity followWechartActivity) {
        this.activity = followWechartActivity;
    }

    public void onSuccess(String url, Object result) {
        ToastUtil.showToast("领取成功");
    }

    public void onError(String url, int code, String msg) {
        ToastUtil.showToast(msg);
    }
}
