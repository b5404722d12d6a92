/*
 * Dispatches BaseListFragment's messages: what 0 shows the content view, what 1 calls
 * onDelayedLoad, and every other code is ignored.
 */
package com.me.library.ui;

import android.os.Handler;
import android.os.Message;

class FragmentMessageHandler extends Handler {
    final BaseListFragment fragment;

    FragmentMessageHandler(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            fragment.showContentView();
        } else if (msg.what == 1) {
            fragment.onDelayedLoad();
        }
    }
}
