// Stand-in for the Android support library class android.support.v7.widget.GridLayoutManager (not served here).
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public static abstract class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    final int spanCount;
    private SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * Sizes above spanCount are cut down here; the real GridLayoutManager throws
     * IllegalArgumentException for them.
     */
    int spanSize(int position) {
        return spanSizeLookup == null ? 1 : Math.min(spanCount, spanSizeLookup.getSpanSize(position));
    }
}
