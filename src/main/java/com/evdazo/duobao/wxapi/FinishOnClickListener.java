/*
 * Dialog button handler for WXPayEntryActivity: a press on any button cancels the dialog and then
 * finishes the activity.
 */
package com.evdazo.duobao.wxapi;

import android.content.DialogInterface;

class FinishOnClickListener implements android.content.DialogInterface.OnClickListener {
    final WXPayEntryActivity activity;

    FinishOnClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
