/*
 * Dialog button handler that opens the activity's new-version download URL. It ignores the button
 * index, so any button wired to it opens the download link.
 */
package com.evdazo.main;

import android.content.DialogInterface;

import com.me.library.util.DeviceUtil;

/**
 * 版本更新对话框监听 — 新版本提示弹窗的下载按钮
 */
class UpdateDialogListener implements DialogInterface.OnClickListener {
    final MainDataListener host;

    UpdateDialogListener(MainDataListener mainDataListener) {
        this.host = mainDataListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceUtil.openUrl(this.host.activity, this.host.activity.version.getNewDownUrl());
    }
}
