/*
 * Dismisses the dialog it was built with on any click, whichever view was tapped, and has no other
 * effect.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class DismissClickListener implements View.OnClickListener {
    final CrazyMenuClickListener menuListener;
    final CustomDialog dialog;

    DismissClickListener(CrazyMenuClickListener crazymenuclicklistener, CustomDialog customdialog) {
        menuListener = crazymenuclicklistener;
        dialog = customdialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
