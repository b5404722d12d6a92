package com.me.library.ui;

import android.view.View;

class PopupConfirmListener implements View.OnClickListener {
    final PicMutiSelectActivity activity;

    PopupConfirmListener(PicMutiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openCamera();
        activity.popupWindow.dismiss();
        activity.bottomBar.clearAnimation();
    }
}
