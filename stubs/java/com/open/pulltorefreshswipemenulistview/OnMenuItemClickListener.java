// Replacement for the app-bundled swipe list's menu item click listener (not served).
package com.open.pulltorefreshswipemenulistview;

import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenu;

public interface OnMenuItemClickListener {
    void onMenuItemClick(int position, SwipeMenu menu, int index);
}
