/*
 * Chrome client for H5Activity that only keeps the activity and overrides nothing.
 */
package com.me.library.ui;

import android.webkit.WebChromeClient;

class H5WebChromeClient extends WebChromeClient {
    final H5Activity activity;

    H5WebChromeClient(H5Activity activity) {
        this.activity = activity;
    }

}
