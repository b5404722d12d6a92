/*
 * Drives the visibility of the flying view during the cart animation. It shows the view when the
 * animation starts, then hides it and refreshes the activity's badge when the animation ends.
 */
package com.me.library.ui;

import android.view.View;
import android.view.animation.Animation;

class FlyAnimationListener implements android.view.animation.Animation.AnimationListener {
    final CartAnimActivity activity;
    final View view;

    FlyAnimationListener(CartAnimActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);

        // Runs only after the view is hidden, so the badge updates once the flight has finished.
        activity.refreshBadge();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
