/*
 * View click handler that opens the activity's new-version download URL through
 * DeviceUtil.openUrl. The URL is read at click time, so version must be set by then.
 */
package com.evdazo.main;

import android.view.View;

import com.me.library.util.DeviceUtil;

/**
 * 版本更新按钮监听 — 点击下载链接
 */
class UpdateClickListener implements android.view.View.OnClickListener {
    final MainDataListener host;

    UpdateClickListener(MainDataListener mainDataListener) {
        this.host = mainDataListener;
    }

    @Override
    public void onClick(View view) {
        DeviceUtil.openUrl(this.host.activity, this.host.activity.version.getNewDownUrl());
    }
}
