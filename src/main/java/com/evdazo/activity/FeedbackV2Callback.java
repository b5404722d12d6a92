/*
 * Fills FeedbackActivity_v2's feedback list from two requests. "advice/list" appends history
 * entries and ends the header refresh; "advice/save" clears the input and puts the new entry at
 * index 0 of feedList.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.evdazo.model.FeedInfo;

import java.util.List;

class FeedbackV2Callback extends ResponseCallback {
    final FeedbackActivity_v2 activity;

    FeedbackV2Callback(FeedbackActivity_v2 feedbackActivity_v2) {
        this.activity = feedbackActivity_v2;
    }

    public void onSuccess(String url, Object result) {
        if (url.equals("advice/list")) {
            this.activity.historyFeeds = (List) result;
            this.activity.feedList.addAll(this.activity.historyFeeds);
            this.activity.feedAdapter.notifyDataSetChanged();
            this.activity.refreshView.onHeaderRefreshFinish();
        } else if (url.equals("advice/save")) {
            this.activity.inputEdit.setText("");
            this.activity.feedList.add(0, (FeedInfo) result);
            this.activity.feedAdapter.notifyDataSetChanged();
        }
        // On every success, whatever the path, the loading dialog closes and the list jumps to its
        // last row.
        this.activity.dismissLoadingDialog();
        this.activity.feedListView.setSelection(this.activity.feedListView.getCount() - 1);
    }

    public void onError(String url, int code, String msg) {
        if (url.equals("advice/list")) {
            // Only the list request owns the header refresh; the loading dialog closes for any
            // error.
            this.activity.refreshView.onHeaderRefreshFinish();
        }
        this.activity.dismissLoadingDialog();
    }
}
