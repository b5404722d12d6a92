// Replacement for the app-bundled swipe list's SwipeMenu (not served): the items of a row's menu.
package com.open.pulltorefreshswipemenulistview.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    public final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
