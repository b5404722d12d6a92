/*
 * Click handler for the ad image. It keeps the type, target value and title given at show time,
 * closes the shared ad dialog, then calls openAction with them.
 */
package com.evdazo.dialog;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final AdDialog adDialog;
    final int type;
    final String url;
    final String title;

    AdClickListener(AdDialog adDialog, int type, String url, String title) {
        this.adDialog = adDialog;
        this.type = type;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        AdDialog.dialog.dismiss();
        adDialog.openAction(type, url, title);
    }
}
