/*
 * Back-to-top tap on CrazyWinDetailActivity: scrolls the record list to the first item, hides the
 * button and zeroes scrollOffset so WinDetailScrollListener counts from the top again.
 */
package com.evdazo.activity;

import android.view.View;

class WinDetailClickListener implements View.OnClickListener {
    final CrazyWinDetailActivity activity;

    WinDetailClickListener(CrazyWinDetailActivity crazyWinDetailActivity) {
        this.activity = crazyWinDetailActivity;
    }

    public void onClick(View view) {
        this.activity.recyclerView.scrollToPosition(0);
        this.activity.backToTopButton.setVisibility(View.INVISIBLE);
        this.activity.scrollOffset = 0;
    }
}
