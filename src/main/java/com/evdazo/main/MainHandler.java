/*
 * Drives MainActivity's timed startup work by message code. Code 0 clears backPressed, 100
 * refreshes data and then scrolls home to the top, 101 only scrolls, 102 ticks the banner
 * countdown and 103 requests the notice.
 */
package com.evdazo.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.backPressed = false;
                break;
            case 100:
                activity.refreshData();
                // falls through
            case 101:
                // treasureFragment must exist by the time this message is handled.
                activity.treasureFragment.scrollToTop();
                break;
            case 102:
                activity.skipCountdown--;
                if (activity.skipCountdown == 0) {
                    activity.bannerImage.setVisibility(View.GONE);
                    activity.skipText.setVisibility(View.GONE);
                } else {
                    activity.skipText.setText(activity.skipCountdown + " 跳过");
                    // Each tick reschedules itself 1.5 s later until the count reaches 0.
                    activity.mainHandler.sendEmptyMessageDelayed(102, 1500);
                }
                break;
            case 103:
                activity.userApi.fetchNotice(activity.dataListener);
                break;
            default:
                break;
        }
    }
}
