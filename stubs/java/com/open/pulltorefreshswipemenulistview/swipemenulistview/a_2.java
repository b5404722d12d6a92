// Replacement for the app-bundled swipe list's SwipeMenu (obfuscated name, not served): the items of a row's menu.
package com.open.pulltorefreshswipemenulistview.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<d> items = new ArrayList<d>();

    public void a(d item) {
        items.add(item);
    }
}
