/*
 * Decides where each link the page opens goes. Addresses starting with http, which includes https,
 * load in the same WebView; anything else becomes an ACTION_VIEW intent started from the activity.
 */
package com.me.library.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps web links in the page; hands other schemes (alipays:, weixin:, tel:) to the system. */
class H5WebViewClient extends WebViewClient {
    final H5Activity2 activity;

    H5WebViewClient(H5Activity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http")) {
            view.loadUrl(url);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // When no app handles the scheme, the link is only logged and the page stays as it
                // was.
                Log.w("dbg", "no app for " + url);
            }
        }
        return true;
    }
}
