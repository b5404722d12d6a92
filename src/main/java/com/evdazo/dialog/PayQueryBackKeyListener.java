/*
 * Installed on the payment query dialog only when outside touches must not cancel it. It consumes
 * back key events with a zero repeat count, so back does not close the dialog.
 */
package com.evdazo.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayQueryBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    final PayQueryDialog payQueryDialog;

    PayQueryBackKeyListener(PayQueryDialog payQueryDialog) {
        this.payQueryDialog = payQueryDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
