/*
 * Drives the vote reward texts of CrazyActivity2. At the start of an animation it reveals only the
 * text picked by voteChoice; at the end it hides all three and clears their animations, whatever
 * the choice was.
 */
package com.evdazo.activity;

import android.view.View;
import android.view.animation.Animation;

class CrazyActivity2AnimationListener implements Animation.AnimationListener {
    final CrazyActivity2 activity;

    CrazyActivity2AnimationListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onAnimationStart(Animation animation) {
        // voteChoice 1, 2 and 3 select voteTextOne, voteTextTwo and payText; any other value
        // reveals nothing.
        if (this.activity.voteChoice == 1) {
            this.activity.voteTextOne.setVisibility(View.VISIBLE);
        } else if (this.activity.voteChoice == 2) {
            this.activity.voteTextTwo.setVisibility(View.VISIBLE);
        } else if (this.activity.voteChoice == 3) {
            this.activity.payText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three texts are reset, not just the one shown, so a text left from an earlier choice
     * cannot stay visible.
     */
    public void onAnimationEnd(Animation animation) {
        this.activity.voteTextOne.setVisibility(View.INVISIBLE);
        this.activity.voteTextTwo.setVisibility(View.INVISIBLE);
        this.activity.voteTextOne.clearAnimation();
        this.activity.voteTextTwo.clearAnimation();
        this.activity.payText.setVisibility(View.INVISIBLE);
        this.activity.payText.clearAnimation();
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
