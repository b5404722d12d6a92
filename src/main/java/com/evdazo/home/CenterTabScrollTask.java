/*
 * Runnable that smooth-scrolls the tab strip so the given item sits centred in the tab bar, then
 * clears the host's pending scroll reference.
 */
package com.evdazo.home;

import android.view.View;

class CenterTabScrollTask implements Runnable {

    final HomeFragment host;
    final View itemView;

    CenterTabScrollTask(HomeFragment host, View itemView) {
        this.host = host;
        this.itemView = itemView;
    }

    @Override
    public void run() {
        int offset = (host.tabBarLayout.getWidth() - itemView.getWidth()) / 2;
        host.tabScrollView.smoothScrollTo(itemView.getLeft()-offset, 0);
        host.scrollRunnable = null;
    }
}
