/*
 * Click listener that only dismisses the dialog it was built with; the stored host fragment is not
 * used.
 */
package com.evdazo.home;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class DismissDialogClickListener implements View.OnClickListener {
    final HomeFragment host;
    final CustomDialog dialog;

    DismissDialogClickListener(HomeFragment host, CustomDialog dialog) {
        this.host = host;
        this.dialog  = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
