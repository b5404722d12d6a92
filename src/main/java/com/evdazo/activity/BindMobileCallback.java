/*
 * Handles the two steps of binding a phone. "user/mobile/send" only toasts the outcome. On
 * success, "user/binding/mobile" masks the number, returns it with result code 9012, stores it on
 * the global user and in shared preferences under "user_phone", and finishes. A failure of either
 * request toasts the server message.
 */
package com.evdazo.activity;

import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.ab.util.AbSharedUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.global.MyApplication;

/**
 * 绑定手机执行回调
 * */
class BindMobileCallback extends ResponseCallback {
    final BindMobileActivity activity;

    BindMobileCallback(BindMobileActivity bindMobileActivity) {
        this.activity = bindMobileActivity;
    }

    @Override
    public void onSuccess(String methodCode, Object responseObject) {
        if ("user/mobile/send".equals(methodCode)) {//发送验证码
            ToastUtil.showToast("发送成功");
        } else if ("user/binding/mobile".equals(methodCode)) {//绑定手机
            activity.dismissLoadingDialog();
            // Keeps the first three characters and everything from index 7 on, e.g. "12345678901"
            // becomes "123****8901"; phone must be at least 7 characters long or substring throws.
            String mobile = activity.phone.substring(0, 3) + "****" + activity.phone.substring(7);
            activity.setResult(9012, new Intent().putExtra("mobile", mobile));
            // The masked form, not the full number, is what gets stored in memory and in
            // preferences.
            MyApplication.getInstance().user.setMobile(mobile);
            AbSharedUtil.putString(activity, "user_phone", mobile);
            activity.finish();
        }

    }

    @Override
    public void onFailure(String methodCode, String errorMsg) {
        if ("user/mobile/send".equals(methodCode)) {//发送验证码
            ToastUtil.showToast(errorMsg);
        }
        if ("user/binding/mobile".equals(methodCode)) {//绑定手机
            activity.dismissLoadingDialog();
            ToastUtil.showToast(errorMsg);
        }


    }
}
