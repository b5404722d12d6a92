// Replacement for the app-bundled swipe list's menu creator (not served).
package com.open.pulltorefreshswipemenulistview.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
