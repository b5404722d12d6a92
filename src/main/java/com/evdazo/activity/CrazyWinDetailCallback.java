/*
 * Routes replies for CrazyWinDetailActivity. The open topic detail is stored and bound, and
 * load-more is enabled only once it arrives. Support record pages fill the record list, with page
 * 1 replacing and later pages appending.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.CrazyInfo;

import java.util.List;

class CrazyWinDetailCallback extends ResponseCallback {
    final CrazyWinDetailActivity activity;

    CrazyWinDetailCallback(CrazyWinDetailActivity crazyWinDetailActivity) {
        this.activity = crazyWinDetailActivity;
    }

    public void onSuccess(String sub, Object t) {
        if ("topic/open/detail".equals(sub)) {
            this.activity.crazyInfo = (CrazyInfo) t;
            this.activity.recyclerView.setLoadingMoreEnabled(true);
            this.activity.bindTopic();
        } else if ("topic/support/release/record/list".equals(sub)) {
            this.activity.joinRecords = (List) t;
            if (this.activity.pageNumber == 1) {
                this.activity.records.clear();
            }
            this.activity.records.addAll(this.activity.joinRecords);
            this.activity.recordAdapter.notifyDataSetChanged();
            this.activity.recyclerView.loadMoreComplete();
        }
    }

    /**
     * Every error is toasted, but only the record-list path ends the load-more spinner, since that
     * is the request it belongs to.
     */
    public void onError(String sub, int code, String msg) {
        ToastUtil.showToast(msg);
        if ("topic/support/release/record/list".equals(sub)) {
            this.activity.recyclerView.loadMoreComplete();
        }
    }
}
