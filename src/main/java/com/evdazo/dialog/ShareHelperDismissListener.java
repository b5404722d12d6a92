/*
 * Click listener that closes the dialog held in ShareHelper's static field, so showShareDialog
 * must have set that field first.
 */
package com.evdazo.dialog;

import android.view.View;

class ShareHelperDismissListener implements View.OnClickListener {
    private final ShareHelper shareHelper;

    ShareHelperDismissListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.dialog.dismiss();
    }
}
