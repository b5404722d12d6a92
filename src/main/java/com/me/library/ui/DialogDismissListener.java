package com.me.library.ui;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ShowPickDialogListener owner;
    final AlertDialog dialog;

    DialogDismissListener(ShowPickDialogListener listener, AlertDialog alertDialog) {
        this.owner = listener;
        this.dialog = alertDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
