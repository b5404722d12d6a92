/*
 * Reacts to the "act_upload" request. A response dismisses the loading dialog, toasts success,
 * returns result code 8011 with the activity's position, and closes the screen. A failure only
 * dismisses the dialog and toasts the error, so the screen stays open.
 */
package com.evdazo.activity;

import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

/**
 * 晒单上传执行回调
 * */
class BillShowUploadCallback extends ResponseCallback {
    final BillShowActivity activity;

    BillShowUploadCallback(BillShowActivity billShowActivity) {
        this.activity = billShowActivity;
    }

    /**
     * Uses the raw-string onResponse hook; the response body itself is never read.
     */
    @Override
    public void onResponse(String methodCode, String response) {
        if ("act_upload".equals(methodCode)) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast("发送成功");
            // The caller can use "position" to tell which row was posted.
            activity.setResult(8011, new Intent().putExtra("position", activity.position));
            activity.finish();
        }

    }

    @Override
    public void onFailure(String methodCode, String errorMsg) {
        if ("act_upload".equals(methodCode)) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast(errorMsg);
        }

    }
}
