package com.evdazo.dialog;

import android.view.View;
import android.widget.AdapterView;

class ShareItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ShareDialog shareDialog;

    ShareItemClickListener(ShareDialog sharedialog) {
        shareDialog = sharedialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    	ShareDialog.dialog.dismiss();
        ShareDialog.dispatchShare(shareDialog, i);
    }
}
