/*
 * Keeps CrazyWinDetailActivity's scrollOffset as the running sum of vertical scroll deltas and
 * shows the back-to-top button while it is above 0.
 */
package com.evdazo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class WinDetailScrollListener extends RecyclerView.OnScrollListener {
    final CrazyWinDetailActivity activity;

    WinDetailScrollListener(CrazyWinDetailActivity crazyWinDetailActivity) {
        this.activity = crazyWinDetailActivity;
    }

    // Tracks the vertical scroll offset and shows the back-to-top button once scrolled down
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.activity.scrollOffset = this.activity.scrollOffset + dy;
        if (this.activity.scrollOffset > 0) {
            this.activity.backToTopButton.setVisibility(View.VISIBLE);
        } else {
            // A sum at or below 0 means the top. A negative value, for example 10 plus dy -25
            // giving -15, is reset to 0 and the button is hidden.
            this.activity.scrollOffset = 0;
            this.activity.backToTopButton.setVisibility(View.INVISIBLE);
        }
    }
}
