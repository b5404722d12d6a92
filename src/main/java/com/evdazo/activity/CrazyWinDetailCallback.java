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

    public void onSuccess(String url, Object result) {
        if ("topic/open/detail".equals(url)) {
            this.activity.crazyInfo = (CrazyInfo) result;
            this.activity.recyclerView.setLoadingMoreEnabled(true);
            this.activity.bindTopic();
        } else if ("topic/support/release/record/list".equals(url)) {
            this.activity.joinRecords = (List) result;
            if (this.activity.pageNumber == 1) {
                this.activity.records.clear();
            }
            this.activity.records.addAll(this.activity.joinRecords);
            this.activity.recordAdapter.notifyDataSetChanged();
            this.activity.recyclerView.loadMoreComplete();
        }
    }

    public void onError(String url, int code, String msg) {
        ToastUtil.showToast(msg);
        if ("topic/support/release/record/list".equals(url)) {
            this.activity.recyclerView.loadMoreComplete();
        }
    }
}
