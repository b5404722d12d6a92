/*
 * Posted by CrazyActivity2Callback 500 ms after a vote. It writes "+" plus voteCost on the reward
 * text chosen by voteChoice and starts fadeAnimation on it.
 */
package com.evdazo.activity;

class ShowRewardRunnable implements Runnable {
    final CrazyActivity2Callback callback;

    ShowRewardRunnable(CrazyActivity2Callback crazyActivityCallback) {
        this.callback = crazyActivityCallback;
    }

    public void run() {
        // voteChoice 1, 2 and 3 map to voteTextOne, voteTextTwo and payText; any other value shows
        // nothing. With voteCost 500 the text reads "+500".
        if (this.callback.activity.voteChoice == 1) {
            this.callback.activity.voteTextOne.setText("+" + this.callback.activity.voteCost);
            this.callback.activity.voteTextOne.startAnimation(this.callback.activity.fadeAnimation);
        } else if (this.callback.activity.voteChoice == 2) {
            this.callback.activity.voteTextTwo.setText("+" + this.callback.activity.voteCost);
            this.callback.activity.voteTextTwo.startAnimation(this.callback.activity.fadeAnimation);
        } else if (this.callback.activity.voteChoice == 3) {
            this.callback.activity.payText.setText("+" + this.callback.activity.voteCost);
            this.callback.activity.payText.startAnimation(this.callback.activity.fadeAnimation);
        }
    }
}
