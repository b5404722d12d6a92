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
    public void onSuccess(String url, Object o) {
        if ("account/recharge/list".equals(url)) {

            if (!(o instanceof List)) {
                //返回的不是集合时按无记录处理
                activity.showEmptyView();
                activity.emptyView.setVisibility(View.INVISIBLE);
                return;
            }
            List accountRecharges = (List) o;
            if (activity.pageIndex == 1) {
                activity.records.clear();
                activity.records.addAll(accountRecharges);
                activity.recordAdapter.notifyDataSetChanged();
                activity.refreshView.stopRefresh();
            } else {
                activity.records.addAll(accountRecharges);
                activity.recordAdapter.notifyDataSetChanged();
                activity.refreshView.stopLoadMore();
            }
        }
        activity.showContentView();
    }

    @Override
    public void onFailure(String url, String msg) {
        if ("account/recharge/list".equals(url)) {
            if (activity.pageIndex == 1) {
                activity.refreshView.stopRefresh();
            } else {
                activity.refreshView.stopLoadMore();
            }
            ToastUtil.showToast(msg);
        }
        activity.showErrorView();
    }
}
