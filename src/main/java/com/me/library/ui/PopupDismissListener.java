/*
 * Cancel handler for the multi-select screen's popup. It closes the popup and clears the bottom
 * bar animation that PopupShowListener started.
 */
package com.me.library.ui;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final PicMutiSelectActivity activity;

    PopupDismissListener(PicMutiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.bottomBar.clearAnimation();
    }
}
