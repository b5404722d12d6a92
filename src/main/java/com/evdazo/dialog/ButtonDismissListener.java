package com.evdazo.dialog;

import android.view.View;

class ButtonDismissListener implements View.OnClickListener {
    private final ShareHelper shareHelper;

    ButtonDismissListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.dialog.dismiss();
    }
}
