/*
 * Popup button handler on the multi-select screen: it calls openCamera, then dismisses the popup
 * and clears the bottom bar animation.
 */
package com.me.library.ui;

import android.view.View;

class PopupCameraListener implements View.OnClickListener {
    final PicMutiSelectActivity activity;

    PopupCameraListener(PicMutiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openCamera();
        activity.popupWindow.dismiss();
        activity.bottomBar.clearAnimation();
    }
}
