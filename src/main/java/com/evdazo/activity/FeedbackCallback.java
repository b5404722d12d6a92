package com.evdazo.activity;

import com.me.library.util.ToastUtil;

class FeedbackCallback extends com.ab.e.a_2 {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    public void a(String sub, String msg) {
        if ("act_upload".equals(sub)) {
            this.activity.dismissLoadingDialog();
            this.activity.finish();
        }
    }

    public void b(String sub, String msg) {
        if ("act_upload".equals(sub)) {
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast("发送失败");
        }
    }
}
