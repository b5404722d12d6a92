package com.evdazo.activity;

import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class FindPasswordStep1Callback extends ResponseCallback {
    final FindPasswordStep1Activity activity;

    FindPasswordStep1Callback(FindPasswordStep1Activity findPasswordStep1Activity) {
        this.activity = findPasswordStep1Activity;
    }

    public void onSuccess(String sub, Object t) {
        if ("user/update/password/send".equals(sub)) {
            ToastUtil.showToast("发送成功");
        } else if ("user/update/password/check".equals(sub)) {
            this.activity.dismissLoadingDialog();
            this.activity.startActivity(new Intent(this.activity, FindPasswordStep2Activity.class).putExtra("phone", this.activity.phone).putExtra("code", this.activity.code));
            this.activity.finish();
        }
    }

    public void onFailure(String sub, String msg) {
        if ("user/update/password/send".equals(sub)) {
            ToastUtil.showToast(msg);
        }
        if ("user/update/password/check".equals(sub)) {
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        }
    }
}
