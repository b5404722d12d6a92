/*
 * Reacts to the "act_upload" request from FeedbackActivity. Success closes the loading dialog and
 * the screen; failure closes the dialog and shows a send-failed toast while the screen stays open.
 * Other paths are ignored.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class FeedbackCallback extends ResponseCallback {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    public void onResponse(String url, String msg) {
        if ("act_upload".equals(url)) {
            this.activity.dismissLoadingDialog();
            this.activity.finish();
        }
    }

    public void onFailure(String url, String msg) {
        if ("act_upload".equals(url)) {
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast("发送失败");
        }
    }
}
