/*
 * Chrome client for WebViewFragment that only keeps the fragment and overrides nothing.
 */
package com.me.library.ui;

import android.webkit.WebChromeClient;

class WebViewChromeClient extends WebChromeClient {
    final WebViewFragment fragment;

    WebViewChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

}
