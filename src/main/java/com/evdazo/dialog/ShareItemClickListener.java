/*
 * On a grid tap, closes the share dialog first, then passes the tapped position as the share
 * target through ShareDialog.dispatchShare.
 */
package com.evdazo.dialog;

import android.view.View;
import android.widget.AdapterView;

class ShareItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ShareDialog shareDialog;

    ShareItemClickListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	ShareDialog.dialog.dismiss();
        ShareDialog.dispatchShare(shareDialog, position);
    }
}
