/*
 * Countdown listener handed to the record adapter; when a countdown finishes it schedules a reload
 * of the first page 10000 ms later.
 */
package com.evdazo.home;

import android.os.Handler;

import com.me.library.countdown.CountDownListener;

class RetryListener implements CountDownListener {
    final UserRecordFragment owner;

    RetryListener(UserRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // new Handler() binds to the calling thread's looper, so onFinish must run on a looper
        // thread such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new RetryRunnable(this), 10000);
    }
}
