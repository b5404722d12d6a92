/*
 * Fills the paged win-record list from "user/lottery". Page 1 ends the refresh and replaces the
 * list, showing the empty view when nothing came back, while later pages end load-more and append.
 * On failure it ends the matching gesture, steps pageIndex back for later pages and toasts the
 * message. It shows the error view only when no records are loaded.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.WinRecord;

import java.util.List;

/**
 * 中奖订单回调
 * */
class WinRecordCallback extends ResponseCallback {

    final WinRecordActivity activity;

    WinRecordCallback(WinRecordActivity winRecordActivity) {
        this.activity = winRecordActivity;
    }

    @Override
    public void onSuccess(String methodCode, Object responseObject) {
        if ("user/lottery".equals(methodCode)) {//订单列表
            if (activity.pageIndex == 1) {
                activity.refreshComplete();
                List<WinRecord> records = (List<WinRecord>) responseObject;
                activity.winRecords.clear();
                activity.winRecords.addAll(records);
                // A first page with zero records shows the empty view instead of the content.
                if (activity.winRecords.size() == 0) {
                    activity.showEmptyView();
                } else {
                    activity.winRecordAdapter.notifyDataSetChanged();
                    activity.showContentView();
                }
            } else {
                activity.loadMoreComplete();
                List<WinRecord> records = (List<WinRecord>) responseObject;
                activity.winRecords.addAll(records);
                activity.winRecordAdapter.notifyDataSetChanged();
                activity.showContentView();
            }
        }
    }

    @Override
    public void onFailure(String methodCode, String errorMsg) {

        if ("user/lottery".equals(methodCode)) {//订单列表

            if (activity.pageIndex == 1) {
                activity.refreshComplete();
            } else {
                activity.loadMoreComplete();
                // For example, a failed page 3 leaves pageIndex at 2.
                activity.pageIndex--;
            }
            ToastUtil.showToast(errorMsg);
        }
        // Checked for any method code, so an error while records are on screen keeps them visible.
        if (activity.winRecords.isEmpty()) {
            activity.showErrorView();
        }

    }
}
