/*
 * Tells the user how a share action ended, with a toast for cancel, success or failure; the
 * platform, action code, result map and throwable are never inspected.
 */
package com.evdazo.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.me.library.util.ToastUtil;

import java.util.HashMap;

class WinRecordShareListener implements PlatformActionListener {
    final WinRecordActivity activity;

    WinRecordShareListener(WinRecordActivity winRecordActivity) {
        this.activity = winRecordActivity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.showToast("取消分享");
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> result) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtil.showToast("分享失败");
    }
}
