/*
 * Retry handler for BaseActivity's error view. It shows the loading view and then calls
 * onFirstLoad to reload.
 */
package com.me.library.ui;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseActivity activity;

    RetryClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoadingView();
        activity.onFirstLoad();
    }
}
