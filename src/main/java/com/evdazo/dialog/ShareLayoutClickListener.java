package com.evdazo.dialog;

import android.view.View;

class ShareLayoutClickListener implements View.OnClickListener {
    final ShareDialog shareDialog;

    ShareLayoutClickListener(ShareDialog sharedialog) {
        shareDialog = sharedialog;
    }

    @Override
    public void onClick(View view) {
        ShareDialog.dialog.dismiss();
    }
}
