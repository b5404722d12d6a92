/*
 * Dialog button handler that opens the ad action described by the activity's current notice.
 */
package com.evdazo.main;

import android.content.DialogInterface;

import com.evdazo.dialog.AdDialog;

/**
 * 广告弹窗监听 — 执行公告中的广告动作
 */
class AdDialogListener implements DialogInterface.OnClickListener {
    final MainDataListener host;

    AdDialogListener(MainDataListener mainDataListener) {
        this.host = mainDataListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The open way, URL and remark are read from the activity's notice at click time, so the
        // notice must already be set when the button is pressed.
        new AdDialog(this.host.activity).openAction(this.host.activity.notice.getAdOpenWay(), this.host.activity.notice.getAdUrl(), this.host.activity.notice.getRemark());
    }
}
