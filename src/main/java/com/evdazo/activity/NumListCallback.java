/*
 * Loads pages into CrazyNumActivity's numbers list, replacing it on page 1 and appending
 * otherwise. Both outcomes end the refresh and load-more states, and a failure also toasts the
 * message. The request path is not checked.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

import java.util.List;

class NumListCallback extends ResponseCallback {
    final CrazyNumActivity activity;

    NumListCallback(CrazyNumActivity crazyNumActivity) {
        this.activity = crazyNumActivity;
    }

    public void onSuccess(String url, Object result) {
        List list = (List) result;
        if (this.activity.pageNo == 1) {
            this.activity.numbers.clear();
        }
        this.activity.numbers.addAll(list);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.showContentView();
        this.activity.refreshComplete();
        this.activity.loadMoreComplete();
    }

    public void onFailure(String url, String msg) {
        ToastUtil.showToast(msg);
        this.activity.refreshComplete();
        this.activity.loadMoreComplete();
    }
}
