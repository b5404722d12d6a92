/*
 * Hides CrazyActivity2's winner layout and sets winnerVisible to false so the flag matches the
 * view.
 */
package com.evdazo.activity;

import android.view.View;

class HideRewardTextRunnable implements Runnable {
    final CrazyActivity2 activity;

    HideRewardTextRunnable(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.winnerLayout.setVisibility(View.INVISIBLE);
        this.activity.winnerVisible = false;
    }
}
