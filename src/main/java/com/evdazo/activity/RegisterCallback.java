/*
 * Handles the registration screen's SMS-code and register responses. A sent code starts the resend
 * countdown, and a successful registration closes the screen. Both failures only show the server
 * message.
 */
package com.evdazo.activity;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;

class RegisterCallback extends ResponseCallback {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, Object obj) {
        if ("user/register/mobile/send".equals(url)) {//短信
            // The countdown starts only once the server confirms the code was sent.
            activity.countDownTimer.start();
            ToastUtil.showToast("发送成功");
        } else if ("user/register/mobile/android".equals(url)) {
            ToastUtil.showToast("注册成功");
            activity.finish();
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        if ("user/register/mobile/send".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("user/register/mobile/android".equals(url)) {
            ToastUtil.showToast(msg);
        }
    }
}
