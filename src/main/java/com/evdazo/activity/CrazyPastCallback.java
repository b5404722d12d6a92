/*
 * Handles "topic/open/list" page replies for CrazyPastActivity, replacing the records on page 1
 * and appending on later pages. Every reply, whatever its path or outcome, ends with
 * refreshComplete.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

import java.util.List;

class CrazyPastCallback extends ResponseCallback {
    final CrazyPastActivity activity;

    CrazyPastCallback(CrazyPastActivity crazyPastActivity) {
        this.activity = crazyPastActivity;
    }

    public void onSuccess(String sub, Object t) {
        if ("topic/open/list".equals(sub)) {
            List list = (List) t;
            if (this.activity.pageNo == 1) {
                this.activity.records.clear();
            }
            this.activity.records.addAll(list);
            this.activity.adapter.notifyDataSetChanged();
            this.activity.showContentView();
        }
        this.activity.refreshComplete();
    }

    public void onFailure(String sub, String msg) {
        if ("topic/open/list".equals(sub)) {
            // A failed page above 1 lowers pageNo by one; pageNo is never lowered below 1 here.
            if (this.activity.pageNo > 1) {
                this.activity.pageNo--;
            }
            ToastUtil.showToast(msg);
        }
        this.activity.refreshComplete();
    }
}
