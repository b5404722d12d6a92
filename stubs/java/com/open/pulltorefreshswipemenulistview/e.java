// Replacement for the app-bundled swipe list's menu item click listener (obfuscated name, not served).
package com.open.pulltorefreshswipemenulistview;

import com.open.pulltorefreshswipemenulistview.swipemenulistview.a_2;

public interface e {
    void a(int position, a_2 menu, int index);
}
