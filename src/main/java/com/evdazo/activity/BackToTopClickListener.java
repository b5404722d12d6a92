/*
 * Scrolls the CrazyActivity2 list back to the first item, hides the back-to-top image and zeroes
 * scrollOffset so CrazyActivity2ScrollListener starts counting from the top again.
 */
package com.evdazo.activity;

import android.view.View;

class BackToTopClickListener implements View.OnClickListener {
    final CrazyActivity2 activity;

    BackToTopClickListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.recyclerView.scrollToPosition(0);
        this.activity.backImage.setVisibility(View.INVISIBLE);
        this.activity.scrollOffset = 0;
    }
}
