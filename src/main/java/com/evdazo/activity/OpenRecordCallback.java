/*
 * Handles responses to the open-record list request for PastActivity. Page 1 is treated as a
 * refresh that replaces the list, and later pages are appended to it. When a later page fails, the
 * activity's page counter is decremented and the error view appears only if nothing is listed.
 */
package com.evdazo.activity;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;

import java.util.List;

/**
 * 揭晓记录
 */
class OpenRecordCallback extends ResponseCallback {
    final PastActivity activity;

    OpenRecordCallback(PastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, Object obj) {
        if ("goods/open/record/list".equals(url)) {
            if (activity.page == 1) {//第一次
                activity.refreshComplete();
                List goodsOpenList = (List) obj;
                activity.goodsOpens.clear();
                activity.goodsOpens.addAll(goodsOpenList);
                // An empty first page shows the empty view instead of refreshing the adapter.
                if (activity.goodsOpens.size() == 0) {
                    activity.showEmptyView();
                } else {
                    activity.goodsOpenAdapter.notifyDataSetChanged();
                    activity.showContentView();
                }
            } else {//多次
                activity.loadMoreComplete();
                List goodsOpenList = (List) obj;
                activity.goodsOpens.addAll(goodsOpenList);
                activity.goodsOpenAdapter.notifyDataSetChanged();
                activity.showContentView();
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        if ("goods/open/record/list".equals(url)) {
            if (activity.page == 1) {
                activity.refreshComplete();
            } else {
                activity.loadMoreComplete();
                // Only later pages decrement, so a failed first page leaves page at 1.
                activity.page--;
            }
            ToastUtil.showToast(msg);
            if (activity.goodsOpens.isEmpty()) {
                activity.showErrorView();
            }
        }
    }
}
