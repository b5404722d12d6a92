/*
 * On click, resets the app to its main tab. If the application's activity lookup returns a
 * MainActivity, its first tab is selected.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.view.View;

import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;

class RechargeSuccessClickListener implements View.OnClickListener {
    final RechargeSuccessActivity activity;

    RechargeSuccessClickListener(RechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyApplication.getInstance().resetToMainTab();
        Activity mainActivity = MyApplication.getInstance()
                .findActivity(MainActivity.class);
        // The instanceof test also covers a null lookup result.
        if (mainActivity instanceof MainActivity) {
            ((MainActivity) mainActivity).selectTab(0);
        }
    }
}
