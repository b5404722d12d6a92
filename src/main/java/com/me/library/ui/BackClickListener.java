/*
 * Handles back taps in H5Activity2: it steps back in the web history when possible, and otherwise
 * closes the activity.
 */
package com.me.library.ui;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
    final H5Activity2 activity;
    BackClickListener(H5Activity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.webView.canGoBack())
            activity.webView.goBack();
        else
            activity.finish();
    }
}
