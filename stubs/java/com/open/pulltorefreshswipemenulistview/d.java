// Replacement for the app-bundled pull list's refresh/load-more listener (obfuscated name, not served).
package com.open.pulltorefreshswipemenulistview;

public interface d {
    void a();

    void b();
}
