/*
 * Refreshes the multi-select activity's image grid. Message 1, which ThumbnailLoader sends, calls
 * notifyDataSetChanged on the activity's imageAdapter, and any other code does nothing.
 */
package com.me.library.ui;

import android.os.Handler;
import android.os.Message;

class GridRefreshHandler extends Handler {
    final PicGridAdapter adapter;

    GridRefreshHandler(PicGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1 :
                adapter.activity.imageAdapter.notifyDataSetChanged();
                break;
            default :
                break;
        }
        super.handleMessage(msg);
    }
}
