/*
 * On the pay dialog's confirm tap, sets MyApplication.isForeground and asks topicService for a
 * WeChat recharge of the activity's current price, with dataCallback receiving the reply. It then
 * closes the pay dialog.
 */
package com.evdazo.activity;

import android.view.View;

import com.evdazo.global.MyApplication;

class ConfirmPurchaseClickListener implements View.OnClickListener {
    final CrazyActivity2 activity;

    ConfirmPurchaseClickListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        MyApplication.isForeground = true;
        this.activity.topicService.createWechatRecharge(this.activity.price, this.activity.dataCallback);
        this.activity.payDialog.dismiss();
    }
}
