/*
 * Installed on the ad dialog only when outside touches must not cancel it. It reports every back
 * key event with a zero repeat count as handled, so back does not close the dialog.
 */
package com.evdazo.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AdBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    final AdDialog adDialog;

    AdBackKeyListener(AdDialog adDialog) {
        this.adDialog = adDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
