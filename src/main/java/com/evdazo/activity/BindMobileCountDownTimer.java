/*
 * Drives the resend countdown on the send-code button: every tick disables the button and shows
 * the whole seconds left, and finishing re-enables it with its send label.
 */
package com.evdazo.activity;

import android.os.CountDownTimer;

/**
 * 验证码倒计时
 * */
class BindMobileCountDownTimer extends CountDownTimer {
    final BindMobileActivity activity;

    public BindMobileCountDownTimer(BindMobileActivity bindMobileActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = bindMobileActivity;
    }

    @Override
    public void onFinish() {
        // Clickability must be restored here because every tick turned it off.
        activity.sendCodeButton.setClickable(true);
        activity.sendCodeButton.setText("发送验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeButton.setClickable(false);
        // Integer division truncates, e.g. 59800 ms left shows 59.
        activity.sendCodeButton.setText(millisUntilFinished / 1000 + "秒后重新发送");
    }
}
