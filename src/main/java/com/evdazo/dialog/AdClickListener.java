package com.evdazo.dialog;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final AdDialog adDialog;
    final int type;
    final String url;
    final String title;

    AdClickListener(AdDialog addialog, int i, String s, String s1) {
        adDialog = addialog;
        type = i;
        url = s;
        title = s1;
    }

    @Override
    public void onClick(View view) {
        AdDialog.dialog.dismiss();
        adDialog.openAction(type, url, title);
    }
}
