// Replacement for the app-bundled horizontal list's item click listener (obfuscated name, not served).
package com.open.hlistview.widget;

import android.view.View;

public interface w {
    void a(AdapterView<?> parent, View view, int position, long id);
}
