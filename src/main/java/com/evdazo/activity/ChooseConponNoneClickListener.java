/*
 * Returns RESULT_CODE with "conponId" set to -1, meaning no coupon, and closes the chooser; since
 * the item listener sends positions of 0 and up, -1 cannot be mistaken for a row.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

/**
 * 不使用优惠卷点击事件
 * */
class ChooseConponNoneClickListener implements View.OnClickListener {
    final ChooseConponActivity activity;

    ChooseConponNoneClickListener(ChooseConponActivity chooseConponActivity) {
        this.activity = chooseConponActivity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(ChooseConponActivity.RESULT_CODE, new Intent().putExtra("conponId", -1));
        activity.finish();
    }
}
