/*
 * On any touch, closes CrazyActivity2's menu popup if it is showing and nulls the field.
 */
package com.evdazo.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupDismissTouchListener implements View.OnTouchListener {
    final CrazyActivity2 activity;

    PopupDismissTouchListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.activity.menuPopup != null && this.activity.menuPopup.isShowing()) {
            this.activity.menuPopup.dismiss();
            this.activity.menuPopup = null;
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
