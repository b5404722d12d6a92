/*
 * Handles the exchange dialog's buttons: ok only closes the dialog, while confirm sends the
 * exchange request for winDetails' id to activity.detailCallback and leaves the dialog open until
 * a response handler closes it.
 */
package com.evdazo.activity;

import android.view.View;

import com.evdazo.R;

/**
 * 中奖详情点击事件
 * */
class WinDetailsVirtualClickListener implements View.OnClickListener {
    final WinDetailsVirtualActivity activity;

    WinDetailsVirtualClickListener(WinDetailsVirtualActivity winDetailsVirtualActivity) {
        this.activity = winDetailsVirtualActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_ok:
                activity.exchangeDialog.dismiss();
                break;
            case R.id.dialog_btn_confirm:
                activity.api.convertGoodsBalance(activity.winDetails.getId(), activity.detailCallback);
                break;
            default:
                break;
        }
    }
}
