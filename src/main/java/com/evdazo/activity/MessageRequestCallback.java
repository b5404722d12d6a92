/*
 * Handles message list and delete responses. A list success replaces the mails on page 1 or
 * appends to them on later pages, ends both refresh and load-more, and toggles the empty layout. A
 * failed list load shows the error view, and a failed delete toasts the message and calls
 * onRefresh.
 */
package com.evdazo.activity;

import android.view.View;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.Message;

class MessageRequestCallback extends ResponseCallback {

	final MessageActivity activity;
	
	MessageRequestCallback(MessageActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(String path, Object result) {
		if ("msg/list".equals(path)) {
			Message message = (Message) result;
			if (activity.page == 1) {
				activity.mails.clear();
			}
			activity.mails.addAll(message.getList());
			activity.mailAdapter.notifyDataSetChanged();
			activity.mailListView.finishRefresh();
			activity.mailListView.finishLoadMore();
			// When messages are present, the empty layout is hidden and the list is shown. When
			// there are none, only the empty layout is made visible and the list's visibility is
			// left as it was.
			if (activity.mails.size() > 0) {
				activity.emptyLayout2.setVisibility(View.INVISIBLE);
				activity.mailListView.setVisibility(View.VISIBLE);
			} else {
				activity.emptyLayout2.setVisibility(View.VISIBLE);
			}
			activity.showContentView();

		}

	}

	@Override
	public void onFailure(String path, String errorMessage) {
		if ("msg/list".equals(path)) {
			activity.showErrorView();
			ToastUtil.showToast(errorMessage);
		} else if ("msg/delete".equals(path)) {
			ToastUtil.showToast(errorMessage);
			// The swipe menu removes the item before the delete response arrives, so a failure
			// here is followed by onRefresh on the activity.
			activity.onRefresh();
		}
	}

}
