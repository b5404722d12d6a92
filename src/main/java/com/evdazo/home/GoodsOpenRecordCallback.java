/*
 * Handles responses to the open-record list request and updates the fragment's shared list,
 * adapter and view state. The fragment's page field picks the branch: page 1 replaces the list,
 * any higher page appends. Responses for any other URL are ignored on both success and failure.
 */
package com.evdazo.home;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.GoodsOpenRecord;

class GoodsOpenRecordCallback extends ResponseCallback {

    final GoodsOpenRecordFragment fragment;

    GoodsOpenRecordCallback(GoodsOpenRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String url, Object data) {
        if ("goods/open/record/list".equals(url)) {
            if (fragment.page == 1) {
                fragment.refreshComplete();
                GoodsOpenRecord records = (GoodsOpenRecord) data;
                fragment.goodsOpens.clear();
                // On page one, items from the opening list come before opened ones.
                fragment.goodsOpens.addAll(records.getOpeningList());
                fragment.goodsOpens.addAll(records.getOpenedList());
                if (fragment.goodsOpens.size() == 0) {
                    fragment.showEmpty();
                } else {
                    fragment.goodsOpenAdapter.notifyDataSetChanged();
                    fragment.showContent();
                }
            } else {
                GoodsOpenRecord records = (GoodsOpenRecord) data;
                // Later pages append only the opened list.
                fragment.goodsOpens.addAll(records.getOpenedList());
                fragment.goodsOpenAdapter.notifyDataSetChanged();
                fragment.loadMoreComplete();
            }
        }
    }

    @Override
    public void onFailure(String url, String errorMsg) {
        if ("goods/open/record/list".equals(url)) {
            if (fragment.page == 1) {
                fragment.refreshComplete();
                ToastUtil.showToast(errorMsg);
            } else {
                // Rolls page back after a failed load-more, so the next load-more asks for the
                // same page again; e.g. page 3 fails, page becomes 2, and the next loadMoreData
                // requests 3 once more.
                fragment.page--;
                fragment.loadMoreComplete();
                ToastUtil.showToast(errorMsg);
            }
            fragment.hideLoading();
        }
    }
}
