package com.evdazo.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AdBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    final AdDialog adDialog;

    AdBackKeyListener(AdDialog addialog) {
        adDialog = addialog;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        return i == 4 && keyevent.getRepeatCount() == 0;
    }
}
