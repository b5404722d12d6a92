package com.evdazo.home;

import android.view.View;

import com.ab.callback.ResponseCallback;
import com.me.library.util.NumberUtils;
import com.evdazo.main.MainActivity;

class FundsCallback extends ResponseCallback {
    final UserCenterFragment owner;

    FundsCallback(UserCenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String cmd, Object object) {
        if ("account/get/funds".equals(cmd)) {
            owner.balance = (Double) object;
            String str = NumberUtils.format(owner.balance);
            owner.userIdText.setText("可用余额：" + str);
        } else if ("msg/sync/message".equals(cmd)) {
            int count = (Integer) object;
            if (count > 0) {
                owner.messageBadge.setVisibility(View.VISIBLE);
                owner.messageBadge.setText(String.valueOf(count));
            } else {
                owner.messageBadge.setVisibility(View.INVISIBLE);
            }
            MainActivity activity = (MainActivity) owner.getActivity();
            activity.setBadgeCount(count);
        }
    }

    @Override
    public void onFailure(String cmd, String errMsg) {
        if ("account/get/funds".equals(cmd)) {
        } else if ("msg/sync/message".equals(cmd)) {
        }
    }
}
