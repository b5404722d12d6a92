/*
 * Click handler for the reward dialog. It reloads the H5Activity web page and then dismisses the
 * dialog, and it expects the activity's WebView to exist.
 */
package com.me.library.ui;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class RewardDialogClickListener implements android.view.View.OnClickListener
{
    final H5Activity activity;
    final CustomDialog dialog;

    RewardDialogClickListener(H5Activity activity, CustomDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        activity.webView.reload();
        dialog.dismiss();
    }
}
