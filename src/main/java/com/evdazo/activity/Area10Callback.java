/*
 * Handles the goods-list request for the activity: a successful "goods/list" either replaces the
 * activity's goods list (page 1) or appends to it (later pages), then refreshes the adapter and
 * ends the matching pull gesture. A failure ends the gesture and toasts the message. For later
 * pages it also lowers the page counter, and it shows the error view only when the first page
 * failed. It reads and writes the activity's page, goods, goodsAdapter and recyclerView fields
 * directly.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.Goods;

import java.util.List;

class Area10Callback extends ResponseCallback {
    final Area10Activity activity;

    Area10Callback(Area10Activity area10Activity) {
        this.activity = area10Activity;
    }

    @Override
    public void onSuccess(String methodCode, Object responseObject) {
        //商品列表
        if ("goods/list".equals(methodCode)) {
            List<Goods> goodsList = (List<Goods>) responseObject;

            // Page 1 means a refresh, so old items are cleared first; page 3, for example, is
            // appended after the items from pages 1 and 2.
            if (activity.page == 1) {
                activity.goods.clear();
                activity.goods.addAll(goodsList);
                activity.goodsAdapter.notifyDataSetChanged();
                activity.recyclerView.refreshComplete();
            } else {
                activity.goods.addAll(goodsList);
                activity.goodsAdapter.notifyDataSetChanged();
                activity.recyclerView.loadMoreComplete();
            }
        }
        // Runs for every method code, not only goods/list.
        activity.showContentView();
    }

    @Override
    public void onFailure(String methodCode, String errorMsg) {

        //商品类别
        if ("goods/category/list".equals(methodCode)) {
            ToastUtil.showToast(errorMsg);
        } else if ("goods/list".equals(methodCode)) {//商品列表

            if (activity.page == 1) {
                activity.recyclerView.refreshComplete();
            } else {
                // Lowers page by one, e.g. 3 to 2, and returns early so the items already loaded
                // stay visible instead of being replaced by the error view.
                activity.page--;
                activity.recyclerView.loadMoreComplete();
                ToastUtil.showToast(errorMsg);
                return;
            }
            ToastUtil.showToast(errorMsg);
        }
        // Reached for category-list failures, first-page goods failures and failures of any other
        // method code.
        activity.showErrorView();

    }
}
