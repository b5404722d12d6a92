/*
 * Closes the shared static ad dialog when the close icon is tapped, without opening any target.
 */
package com.evdazo.dialog;

import android.view.View;

class AdCloseClickListener implements View.OnClickListener {
    final AdDialog adDialog;

    AdCloseClickListener(AdDialog adDialog) {
        this.adDialog = adDialog;
    }

    @Override
    public void onClick(View view) {
        AdDialog.dialog.dismiss();
    }
}
