/*
 * Casts each message's obj to a String path and passes it to
 * PicSingleSelectActivity.onPathSelected, whatever the what code is.
 */
package com.me.library.ui;

import android.os.Handler;
import android.os.Message;

class SingleSelectHandler extends Handler {
    final PicSingleSelectActivity activity;

    SingleSelectHandler(PicSingleSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A message whose obj is not a String throws ClassCastException here.
        String path = (String) msg.obj;
        activity.onPathSelected(path);
    }
}
