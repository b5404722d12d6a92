/*
 * Delayed reload for UserRecordFragment: resets page to 1 and requests the first page again for
 * tab 0 or 1, passing the tab number as the second argument; tab 2 is not reloaded.
 */
package com.evdazo.home;

class RetryRunnable implements Runnable {
    final RetryListener owner;

    RetryRunnable(RetryListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.page = 1;
        if (owner.owner.type == 0) {
            owner.owner.recordApi.getOrderList(owner.owner.page, 0, owner.owner.callback);
        }
        if (owner.owner.type == 1) {
            owner.owner.recordApi.getOrderList(owner.owner.page, 1, owner.owner.callback);
        }

    }
}
