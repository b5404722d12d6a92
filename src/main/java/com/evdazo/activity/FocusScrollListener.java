/*
 * When the watched view gains focus, jumps FeedbackActivity_v2's feedListView to its last row so
 * the end of the list is in view.
 */
package com.evdazo.activity;

import android.view.View;

class FocusScrollListener implements View.OnFocusChangeListener {
    final FeedbackActivity_v2 activity;

    FocusScrollListener(FeedbackActivity_v2 feedbackActivity_v2) {
        this.activity = feedbackActivity_v2;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (view.hasFocus()) {
            this.activity.feedListView.setSelection(this.activity.feedListView.getCount() - 1);
        }
    }
}
