/*
 * Delayed retry step posted by PayQueryCallback. It raises retryCount first, then sends the next
 * status query with the dialog's shared callback.
 */
package com.evdazo.dialog;

class PayQueryRetryTask implements Runnable {
    final PayQueryCallback callback;

    PayQueryRetryTask(PayQueryCallback payquerycallback) {
        callback = payquerycallback;
    }

    @Override
    public void run() {
        callback.payQueryDialog.retryCount = 1 + callback.payQueryDialog.retryCount;
        callback.payQueryDialog.payService.getPayStatus(callback.payQueryDialog.orderId, callback.payQueryDialog.callback);
    }
}
