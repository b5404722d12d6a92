// Replacement for the app-bundled swipe list's SwipeMenuItem (not served): one button of a row menu.
package com.open.pulltorefreshswipemenulistview.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    public final Context context;
    public Drawable background;
    public int width;
    public int icon;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
