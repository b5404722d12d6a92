/*
 * Handles logo taps in H5Activity: it goes back in the web history when it can, and otherwise
 * finishes the activity.
 */
package com.me.library.ui;

import android.view.View;

class LogoClickListener implements android.view.View.OnClickListener{
    final H5Activity activity;

    LogoClickListener(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If the WebView has not been created yet, the tap simply finishes the activity.
        if(activity.webView != null && activity.webView.canGoBack())
            activity.webView.goBack();
        else
            activity.finish();
    }
}
