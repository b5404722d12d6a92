/*
 * Handles both requests of the first password-reset step: sending the verification code and
 * checking it. A passed check opens FindPasswordStep2Activity with the phone and code as extras
 * and closes this step.
 */
package com.evdazo.activity;

import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class FindPasswordStep1Callback extends ResponseCallback {
    final FindPasswordStep1Activity activity;

    FindPasswordStep1Callback(FindPasswordStep1Activity findPasswordStep1Activity) {
        this.activity = findPasswordStep1Activity;
    }

    public void onSuccess(String url, Object result) {
        // The send branch leaves the loading dialog alone; only the check branch dismisses it, on
        // both success and failure.
        if ("user/update/password/send".equals(url)) {
            ToastUtil.showToast("发送成功");
        } else if ("user/update/password/check".equals(url)) {
            this.activity.dismissLoadingDialog();
            this.activity.startActivity(new Intent(this.activity, FindPasswordStep2Activity.class).putExtra("phone", this.activity.phone).putExtra("code", this.activity.code));
            this.activity.finish();
        }
    }

    public void onFailure(String url, String msg) {
        if ("user/update/password/send".equals(url)) {
            ToastUtil.showToast(msg);
        }
        if ("user/update/password/check".equals(url)) {
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        }
    }
}
