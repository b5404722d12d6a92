package com.evdazo.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BuyBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    final BuyDialog buyDialog;

    BuyBackKeyListener(BuyDialog buydialog) {
        buyDialog = buydialog;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        return i == 4 && keyevent.getRepeatCount() == 0;
    }
}
