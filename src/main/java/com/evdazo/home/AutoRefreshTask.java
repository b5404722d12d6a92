/*
 * Runnable that increments the fragment's auto-refresh count, resets it to page one and reloads
 * the record list.
 */
package com.evdazo.home;

class AutoRefreshTask implements Runnable {

    final GoodsOpenRecordFragment fragment;

    AutoRefreshTask(GoodsOpenRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.autoRefreshCount += 1;
        fragment.page = 1;
        fragment.onRetry();
    }
}
