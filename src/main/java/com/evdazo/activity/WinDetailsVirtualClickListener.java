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
            case R.id.tv_no_exchange:
                activity.exchangeDialog.dismiss();
                break;
            case R.id.tv_exchange:
                activity.winPresenter.convertGoodsBalance(activity.winDetails.getId(), activity.detailCallback);
                break;
            default:
                break;
        }
    }
}
