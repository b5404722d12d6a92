// Stand-in for the Android support library class android.support.v7.widget.RecyclerView.ItemDecoration, obfuscated dw (not served here).
package android.support.v7.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class dw {

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
    }
}
