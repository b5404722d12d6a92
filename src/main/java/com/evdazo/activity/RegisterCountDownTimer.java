/*
 * A countdown that keeps the send-code view unclickable while running and shows the remaining
 * seconds. When it finishes, it restores the view's label and clickability.
 */
package com.evdazo.activity;

import android.os.CountDownTimer;

class RegisterCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;

    public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeView.setClickable(true);
        activity.sendCodeView.setText("发送验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeView.setClickable(false);
        // Seconds are truncated, so 59999 ms shows "59s".
        activity.sendCodeView.setText((millisUntilFinished / 1000) + "s");
    }
}
