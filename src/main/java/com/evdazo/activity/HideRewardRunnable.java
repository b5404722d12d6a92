/*
 * Posted by CrazyActivity2Callback 1000 ms after a vote. It hides all three reward texts and
 * clears their animations, ending what ShowRewardRunnable started at 500 ms even if the fade is
 * still running.
 */
package com.evdazo.activity;

import android.view.View;

class HideRewardRunnable implements Runnable {
    final CrazyActivity2Callback callback;

    HideRewardRunnable(CrazyActivity2Callback crazyActivityCallback) {
        this.callback = crazyActivityCallback;
    }

    public void run() {
        this.callback.activity.voteTextOne.setVisibility(View.INVISIBLE);
        this.callback.activity.voteTextTwo.setVisibility(View.INVISIBLE);
        this.callback.activity.payText.setVisibility(View.INVISIBLE);
        this.callback.activity.voteTextOne.clearAnimation();
        this.callback.activity.voteTextTwo.clearAnimation();
        this.callback.activity.payText.clearAnimation();
    }
}
