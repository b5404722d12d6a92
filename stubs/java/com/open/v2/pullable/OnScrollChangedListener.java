// Replacement for the app-bundled scroll listener com.open.v2.pullable.OnScrollChangedListener (not served).
package com.open.v2.pullable;

import android.widget.ScrollView;

public interface OnScrollChangedListener {
    void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt);
}
