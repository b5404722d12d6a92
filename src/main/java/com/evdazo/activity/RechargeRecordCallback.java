/*
 * Fills the recharge-record list from paged responses and stops the pull view's matching refresh
 * or load-more state. Page 1 replaces the list and later pages are appended. A non-list result
 * counts as no records, and a failed later page decrements pageIndex.
 */
package com.evdazo.activity;

import android.view.View;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;

import java.util.List;

/**
 * 充值记录
 */
class RechargeRecordCallback extends ResponseCallback {
    final RechargeRecordActivity activity;

    RechargeRecordCallback(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, Object result) {
        if ("account/recharge/list".equals(url)) {

            // A non-list result ends both states. If nothing is listed yet, it shows the empty
            // view with the retry button hidden, and the early return skips showContentView.
            if (!(result instanceof List)) {
                //返回的不是集合时按无记录处理
                activity.pullView.stopRefresh();
                activity.pullView.stopLoadMore();
                if (activity.records.isEmpty()) {
                    activity.showEmptyView();
                    activity.retryButton.setVisibility(View.INVISIBLE);
                }
                return;
            }
            List accountRecharges = (List) result;
            if (activity.pageIndex == 1) {
                activity.records.clear();
                activity.records.addAll(accountRecharges);
                activity.recordAdapter.notifyDataSetChanged();
                activity.pullView.stopRefresh();
            } else {
                activity.records.addAll(accountRecharges);
                activity.recordAdapter.notifyDataSetChanged();
                activity.pullView.stopLoadMore();
            }
        }
        // This is also reached for other paths, so every success except the non-list case shows
        // the content view.
        activity.showContentView();
    }

    @Override
    public void onFailure(String url, String msg) {
        if ("account/recharge/list".equals(url)) {
            if (activity.pageIndex == 1) {
                activity.pullView.stopRefresh();
            } else {
                activity.pageIndex--;
                activity.pullView.stopLoadMore();
            }
            ToastUtil.showToast(msg);
        }
        // This runs for any failure path, and an empty list shows the error view.
        if (activity.records.isEmpty()) {
            activity.showErrorView();
        }
    }
}
