package com.evdazo.dialog;

import android.view.View;

class LayoutDismissListener implements View.OnClickListener {
    private final ShareHelper shareHelper;

    LayoutDismissListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.dialog.dismiss();
    }
}
