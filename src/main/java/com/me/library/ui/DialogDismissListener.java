/*
 * Cancel handler for the dialog built by ShowPickDialogListener. A click only dismisses that
 * dialog, and the owner reference is stored but never read.
 */
package com.me.library.ui;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ShowPickDialogListener owner;
    final AlertDialog dialog;

    DialogDismissListener(ShowPickDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
