package com.me.library.ui;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {
    final PicMutiSelectActivity activity;

    PopupCancelListener(PicMutiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.bottomBar.clearAnimation();
    }
}
