package com.me.library.countdown;

public interface CountDownListener {
    /** The countdown reached zero: the period is being drawn. */
    void onFinish();
}
