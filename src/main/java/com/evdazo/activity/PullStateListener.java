/*
 * Toggles the product screen's overlay title bar on pull gestures. Pulling down hides it, and any
 * other pull shows it along with the banner pager.
 */
package com.evdazo.activity;

import android.view.View;

import com.open.v2.pullable.OnPullListener;

class PullStateListener implements OnPullListener {
    final ProductDetailsActivity_v2 activity;

    PullStateListener(ProductDetailsActivity_v2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPull(boolean pullDown) {
        if (pullDown) {
            activity.overlayTitleBar.setVisibility(View.INVISIBLE);
        } else {
            activity.bannerPager.setVisibility(View.VISIBLE);
            activity.overlayTitleBar.setVisibility(View.VISIBLE);
        }
    }
}
