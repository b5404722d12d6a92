/*
 * Handles the delayed splash message whatever its code: it starts MainActivity with a zoom
 * transition and finishes the splash, so Back does not return to it.
 */
package com.evdazo.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.evdazo.R;

class LauncherHandler extends Handler {
    final LauncherActivity activity;

    LauncherHandler(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        activity.finish();
    }
}
