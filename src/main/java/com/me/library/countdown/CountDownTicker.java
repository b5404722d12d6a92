/*
 * Drives a countdown TextView: every 31 ms it shows the remaining time formatted by
 * CountDownHelper, and at zero it shows the drawing text and notifies the helper's listener, if
 * one is set.
 */
package com.me.library.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

class CountDownTicker extends CountDownTimer {
    final CountDownHelper helper;
    final TextView textView;

    CountDownTicker(CountDownHelper helper, long millis, TextView textView) {
        super(millis, 31);
        this.helper = helper;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(CountDownHelper.format(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        textView.setText("揭晓中");
        if (helper.listener != null) {
            helper.listener.onFinish();
        }
    }
}
