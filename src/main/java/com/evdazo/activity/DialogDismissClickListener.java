/*
 * Close button for the about dialog opened by MenuItemClickListener; a tap just dismisses the
 * CustomDialog passed in at construction.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final MenuItemClickListener parent;
    final CustomDialog dialog;

    DialogDismissClickListener(MenuItemClickListener menuItemClickListener, CustomDialog customDialog) {
        this.parent = menuItemClickListener;
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
