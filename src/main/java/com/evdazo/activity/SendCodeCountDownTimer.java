/*
 * Countdown for FindPasswordStep1Activity's resend-code button: the button stays unclickable and
 * shows the seconds left while it runs, and is restored when it finishes.
 */
package com.evdazo.activity;

import android.os.CountDownTimer;

class SendCodeCountDownTimer extends CountDownTimer {
    final FindPasswordStep1Activity activity;

    public SendCodeCountDownTimer(FindPasswordStep1Activity findPasswordStep1Activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = findPasswordStep1Activity;
    }

    public void onTick(long millisUntilFinished) {
        this.activity.sendCodeButton.setClickable(false);
        // Seconds are truncated by integer division; for example, 59800 ms left shows 59.
        this.activity.sendCodeButton.setText((millisUntilFinished / 1000) + "秒后重新发送");
    }

    public void onFinish() {
        this.activity.sendCodeButton.setClickable(true);
        this.activity.sendCodeButton.setText("发送验证码");
    }
}
