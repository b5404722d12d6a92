// Replacement for the XRecyclerView sliding-button add-on's menu listener (not served).
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.view.View;

public interface OnSlidingButtonListener {
    void onMenuIsOpen(View view);

    void onDownOrMove(SlidingButtonView view);
}
