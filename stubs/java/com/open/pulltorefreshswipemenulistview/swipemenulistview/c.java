// Replacement for the app-bundled swipe list's menu creator (obfuscated name, not served).
package com.open.pulltorefreshswipemenulistview.swipemenulistview;

public interface c {
    void a(a_2 menu);
}
