/*
 * Loads pages of "goods/list" into HeroActivity. Page 1 replaces goodsList and ends the pull
 * refresh; later pages append and end load-more. An empty later page also sets no-more. Any
 * success shows the content view and any failure shows the error view, whatever the path.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

import java.util.List;

class HeroCallback extends ResponseCallback {
    final HeroActivity activity;

    HeroCallback(HeroActivity heroActivity) {
        this.activity = heroActivity;
    }

    public void onSuccess(String url, Object result) {
        if ("goods/list".equals(url)) {
            List list = (List) result;
            if (this.activity.pageIndex == 1) {
                this.activity.goodsList.clear();
                this.activity.goodsList.addAll(list);
                this.activity.goodsAdapter.notifyDataSetChanged();
                this.activity.recyclerView.refreshComplete();
            } else if (list.size() > 0) {
                this.activity.goodsList.addAll(list);
                this.activity.goodsAdapter.notifyDataSetChanged();
                this.activity.recyclerView.loadMoreComplete();
            } else {
                this.activity.recyclerView.loadMoreComplete();
                this.activity.recyclerView.setNoMore(true);
            }
        }
        this.activity.showContentView();
    }

    public void onFailure(String url, String msg) {
        if ("goods/list".equals(url)) {
            // Failure ends whichever spinner the page started: refresh for page 1, load-more
            // otherwise.
            if (this.activity.pageIndex == 1) {
                this.activity.recyclerView.refreshComplete();
            } else {
                this.activity.recyclerView.loadMoreComplete();
            }
            ToastUtil.showToast(msg);
        }
        this.activity.showErrorView();
    }
}
