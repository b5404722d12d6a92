/*
 * Routes server responses for the keyword search screen into the activity's fields and views,
 * using the command string to pick a branch. Product-list results are paged: the activity's
 * pageNumber decides whether the refresh or load-more spinner is stopped. Hot-word results refill
 * the suggestion list and reveal the suggestion layout. The callback keeps no state of its own and
 * reads and writes the activity's fields directly.
 */
package com.evdazo.activity;

import android.view.View;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;

import java.util.List;

class SearchKeyWordsCallback extends ResponseCallback{
	final SearchKeyWordsActivity activity;
	SearchKeyWordsCallback(SearchKeyWordsActivity activity){
		this.activity = activity;
	}


	@Override
	public void onSuccess(String cmd, Object rspObj) {
		if ("goods/list".equals(cmd)) {
			List list = (List) rspObj;
			// the first page replaces the results, later pages are appended
			if (activity.pageNumber == 1) {
				activity.refreshView.finishRefresh();
				// An empty first page returns here after showing the empty view, so the previous
				// goods are left in the list but hidden. An empty later page falls through and
				// appends nothing.
				if (list.size() == 0) {
					activity.showEmptyView();
					return;
				}
				activity.goods.clear();
				activity.goods.addAll(list);
				activity.goodsAdapter.notifyDataSetChanged();
			} else {
				activity.refreshView.finishLoadMore();
				activity.goods.addAll(list);
				activity.goodsAdapter.notifyDataSetChanged();
			}
			// Once goods are shown, the suggestions are hidden with INVISIBLE, which keeps their
			// layout space.
			activity.suggestLayout.setVisibility(View.INVISIBLE);
			activity.showContentView();
		} else if ("goods/hot/word/list".equals(cmd)) {
			List list = (List) rspObj;
			activity.keyWords.clear();
			activity.keyWords.addAll(list);
			activity.keyWordAdapter.notifyDataSetChanged();
			activity.suggestLayout.setVisibility(View.VISIBLE);
			activity.showThirdDropdown();
			activity.showLeftIcon().setVisibility(View.INVISIBLE);
		}
		activity.showContentView();
	}

	@Override
	public void onFailure(String cmd, String errorInfo) {
		if ("goods/list".equals(cmd)) {
			// On failure, the spinner that matches the page is stopped so the pull gesture does
			// not stay pending, and then the error view and the server's message are shown.
			if (activity.pageNumber == 1) {
				activity.refreshView.finishRefresh();
			} else {
				activity.refreshView.finishLoadMore();
			}
			activity.showErrorView();
			ToastUtil.showToast(errorInfo);
		} else if ("goods/hot/word/list".equals(cmd)) {
			ToastUtil.showToast(errorInfo);
		}
	}
}
