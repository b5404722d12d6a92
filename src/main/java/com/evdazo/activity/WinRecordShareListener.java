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
    public void onCancel(Platform arg0, int arg1) {
        ToastUtil.showToast("取消分享");
    }

    @Override
    public void onComplete(Platform arg0, int arg1,
                           HashMap<String, Object> arg2) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        ToastUtil.showToast("分享失败");
    }
}
