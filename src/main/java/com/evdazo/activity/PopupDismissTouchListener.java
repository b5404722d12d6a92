package com.evdazo.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupDismissTouchListener implements View.OnTouchListener {
    final CrazyActivity2 activity;

    PopupDismissTouchListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.activity.payPopup != null && this.activity.payPopup.isShowing()) {
            this.activity.payPopup.dismiss();
            this.activity.payPopup = null;
        }
        return false;
    }
}
