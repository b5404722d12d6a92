/*
 * Checks tab clicks before they switch. Tab 4 clicked while not logged in starts LoginActivity for
 * result with request code 8000 and returns true. Every other case returns false.
 */
package com.evdazo.main;

import android.content.Intent;

import com.ab.view.sliding.AbOnItemClickListener;
import com.evdazo.activity.LoginActivity;
import com.evdazo.global.MyApplication;

/**
 * 标签切换拦截 — 切换到个人中心时检查登录状态，未登录则跳转登录页
 */
class TabSwitchInterceptor implements AbOnItemClickListener {
    final MainActivity activity;

    TabSwitchInterceptor(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onItemClick(int i) {
        if (i == 4 && !MyApplication.getInstance().isLogin) {
            this.activity.startActivityForResult(new Intent(this.activity, LoginActivity.class), 8000);
            return true;
        }
        return false;
    }
}
