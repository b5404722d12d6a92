// Replacement for the app-bundled swipe list's swipe start/end listener (not served).
package com.open.pulltorefreshswipemenulistview;

public interface OnSwipeListener {
    void onSwipeStart(int position);

    void onSwipeEnd(int position);
}
