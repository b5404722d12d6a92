/*
 * Grid item listener that closes the share dialog and then passes the tapped position straight to
 * shareToPlatform, which maps it to a platform.
 */
package com.evdazo.dialog;

import android.view.View;
import android.widget.AdapterView;

class ShareHelperItemClickListener implements AdapterView.OnItemClickListener {
    private final ShareHelper shareHelper;

    ShareHelperItemClickListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareHelper.dialog.dismiss();
        shareHelper.shareToPlatform(position);
    }
}
