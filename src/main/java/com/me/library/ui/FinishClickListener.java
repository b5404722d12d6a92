/*
 * Click listener that finishes the given activity.
 */
package com.me.library.ui;

import android.view.View;

/**
 * 返回监听
 *
 */
class FinishClickListener implements View.OnClickListener {
    final BaseActivity activity;
    FinishClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
