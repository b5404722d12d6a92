package com.evdazo.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayQueryBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    final PayQueryDialog payQueryDialog;

    PayQueryBackKeyListener(PayQueryDialog payquerydialog) {
        payQueryDialog = payquerydialog;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        return i == 4 && keyevent.getRepeatCount() == 0;
    }
}
