/*
 * Cancel handler for the dialog built by ShowPickDialogListenerV2. A click only dismisses that
 * dialog, and the owner reference is stored but never read.
 */
package com.me.library.ui;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListenerV2 implements View.OnClickListener {
    final ShowPickDialogListenerV2 owner;
    final AlertDialog dialog;

    DialogDismissListenerV2(ShowPickDialogListenerV2 owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
