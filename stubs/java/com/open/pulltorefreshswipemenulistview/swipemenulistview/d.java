// Replacement for the app-bundled swipe list's SwipeMenuItem (obfuscated name, not served): one button of a row menu.
package com.open.pulltorefreshswipemenulistview.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class d {
    public final Context context;
    public Drawable background;
    public int width;
    public int icon;

    public d(Context context) {
        this.context = context;
    }

    public void a(Drawable background) {
        this.background = background;
    }

    public void b(int width) {
        this.width = width;
    }

    public void a(int icon) {
        this.icon = icon;
    }
}
