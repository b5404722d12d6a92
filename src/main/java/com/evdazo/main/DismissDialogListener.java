/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whatever button index it
 * receives.
 */
package com.evdazo.main;

import android.content.DialogInterface;

/**
 * 关闭对话框监听 — 点击后关闭对话框
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainDataListener host;

    DismissDialogListener(MainDataListener mainDataListener) {
        this.host = mainDataListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
