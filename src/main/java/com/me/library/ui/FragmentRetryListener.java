/*
 * Retry handler for BaseListFragment's error view. It switches to the loading view before calling
 * onRetry, so the loading view is already showing when the subclass reloads.
 */
package com.me.library.ui;

import android.view.View;

class FragmentRetryListener implements View.OnClickListener {
    final BaseListFragment fragment;

    FragmentRetryListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showLoadingView();
        fragment.onRetry();
    }
}
