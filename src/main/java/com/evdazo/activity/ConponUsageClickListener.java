/*
 * Opens the coupon usage instructions in H5Activity titled "使用说明", at the URL formed by joining
 * ApiUrls.pageBase and ApiUrls.messagePageUrl.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.ui.H5Activity;
import com.evdazo.api.ApiUrls;

/**
 * 使用说明点击事件
 * */
class ConponUsageClickListener implements View.OnClickListener {
    final ConponActivity activity;

    ConponUsageClickListener(ConponActivity conponActivity) {
        this.activity = conponActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, H5Activity.class).putExtra("intent_title", "使用说明").putExtra("intent_url", ApiUrls.pageBase + ApiUrls.messagePageUrl));
    }
}
