package com.me.library.ui;

import android.webkit.WebChromeClient;

class WebViewChromeClient extends WebChromeClient {
    final WebViewFragment fragment;

    WebViewChromeClient(WebViewFragment webviewfragment1) {
        fragment = webviewfragment1;
    }

}
