package com.me.library.ui;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class RewardDialogClickListener implements android.view.View.OnClickListener
{
    final H5Activity activity;
    final CustomDialog dialog;

    RewardDialogClickListener(H5Activity activity1, CustomDialog customdialog)
    {
        activity = activity1;
        dialog = customdialog;
    }

    @Override
    public void onClick(View view)
    {
        activity.webView.reload();
        dialog.dismiss();
    }
}
