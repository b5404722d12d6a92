/*
 * Handles category and goods-list responses for the category search screen. The category list is
 * rebuilt with an added "all goods" entry of id 0 at position 0, ahead of the server's categories.
 * Goods pages replace the list or are appended, depending on pageNumber.
 */
package com.evdazo.activity;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.Category;

import java.util.List;

class SearchCategoryCallback extends ResponseCallback {
    final SearchCategoryActivity activity;

    SearchCategoryCallback(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, Object obj) {
        if ("goods/category/list".equals(url)) {
            Category category = new Category();
            category.setId(0L);
            category.setName("全部商品");
            activity.categories.clear();
            activity.categories.add(category);
            activity.categories.addAll((List) obj);
            activity.categoryAdapter.notifyDataSetChanged();
        } else if ("goods/list".equals(url)) {
            List goods = (List) obj;
            if (activity.pageNumber == 1) {
                activity.goods.clear();
                activity.goods.addAll(goods);
                activity.goodsAdapter.notifyDataSetChanged();
                activity.refreshView.stopRefresh();
            } else {
                activity.goods.addAll(goods);
                activity.goodsAdapter.notifyDataSetChanged();
                activity.refreshView.stopLoadMore();
            }
        }
        // Any success, including unmatched paths, shows the content view.
        activity.showContentView();
    }

    @Override
    public void onFailure(String url, String msg) {
        if ("goods/category/list".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("goods/list".equals(url)) {
            // A failed first page stops the refresh and falls through to the error view. A failed
            // later page decrements pageNumber and returns early, which keeps the listed goods on
            // screen.
            if (activity.pageNumber == 1) {
                activity.refreshView.stopRefresh();
            } else {
                activity.pageNumber--;
                activity.refreshView.stopLoadMore();
                ToastUtil.showToast(msg);
                return;
            }
            ToastUtil.showToast(msg);
        }
        // Category-list failures and unmatched paths also reach the error view.
        activity.showErrorView();
    }
}
