/*
 * Dismisses the static share dialog. It serves both the cancel button and the dialog's outer
 * layout.
 */
package com.evdazo.dialog;

import android.view.View;

class ShareCancelClickListener implements View.OnClickListener {
    final ShareDialog shareDialog;

    ShareCancelClickListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View view) {
        ShareDialog.dialog.dismiss();
    }
}
