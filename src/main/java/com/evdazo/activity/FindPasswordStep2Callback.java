/*
 * On a successful "user/update/password" reply, logs the user out by wiping the stored password
 * and login flag, then shows a toast and closes the screen. A failure only closes the loading
 * dialog and toasts the server's message.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.ab.util.AbSharedUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.global.MyApplication;

class FindPasswordStep2Callback extends ResponseCallback {
    final FindPasswordStep2Activity activity;

    FindPasswordStep2Callback(FindPasswordStep2Activity findPasswordStep2Activity) {
        this.activity = findPasswordStep2Activity;
    }

    public void onSuccess(String url, Object result) {
        if ("user/update/password".equals(url)) {
            // Both shared preferences and the in-memory MyApplication state are cleared, so the
            // logged-out state holds for the running app and for a later start.
            AbSharedUtil.putString(MyApplication.getAppContext(), "user_password", "");
            MyApplication.getInstance().user.setPassword("");
            AbSharedUtil.putBoolean(MyApplication.getAppContext(), "is_login", false);
            MyApplication.getInstance().isLogin = false;
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast("修改成功");
            this.activity.finish();
        }
    }

    public void onFailure(String url, String msg) {
        if ("user/update/password".equals(url)) {
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        }
    }
}
