// Replacement for the app-bundled swipe list's swipe start/end listener (obfuscated name, not served).
package com.open.pulltorefreshswipemenulistview;

public interface f {
    void a(int position);

    void b(int position);
}
