/*
 * Touch listener that returns true for every event, so its view consumes all touches.
 */
package com.evdazo.home;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {

    final HomeFragment host;

    ConsumeTouchListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
