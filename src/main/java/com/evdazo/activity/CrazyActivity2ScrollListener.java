/*
 * Keeps CrazyActivity2's scrollOffset as the running sum of vertical scroll deltas and ties the
 * back-to-top image to it.
 */
package com.evdazo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CrazyActivity2ScrollListener extends RecyclerView.OnScrollListener {
    final CrazyActivity2 activity;

    CrazyActivity2ScrollListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    // Tracks the vertical scroll offset and shows the back-to-top button once scrolled down
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.activity.scrollOffset = this.activity.scrollOffset + dy;
        if (this.activity.scrollOffset > 0) {
            this.activity.backImage.setVisibility(View.VISIBLE);
        } else {
            // The sum is clamped at the top; for example, offset 30 plus dy -50 gives -20, which
            // is reset to 0 and the image is hidden.
            this.activity.scrollOffset = 0;
            this.activity.backImage.setVisibility(View.INVISIBLE);
        }
    }
}
