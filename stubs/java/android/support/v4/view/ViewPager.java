// Stand-in for the Android support library class android.support.v4.view.ViewPager (not served here).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stacks every instantiated page in a FrameLayout and shows only the current one. Unlike the
 * support class, it offers no swiping or scrolling animation and never destroys pages. It also
 * accepts an offscreen limit below one, where the support class raises it to one.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(int position, float offset, int offsetPixels);
    }

    private PagerAdapter adapter;
    private final SparseArray<Object> pages = new SparseArray<Object>();
    private int current;
    private int offscreenLimit = 1;
    private OnPageChangeListener listener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        pages.clear();
        current = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = limit;
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here, whereas the support class clamps it to the first
        // or last page.
        if (item == current || adapter == null || item < 0 || item >= adapter.getCount()) {
            return;
        }
        current = item;
        populate();
        if (listener != null) {
            listener.onPageScrolled(item, 0f, 0);
            listener.onPageSelected(item);
            listener.onPageScrollStateChanged(0);
        }
    }

    void populate() {
        if (adapter == null || current >= adapter.getCount()) {
            return;
        }
        int last = Math.min(adapter.getCount() - 1, current + offscreenLimit);
        for (int p = Math.max(0, current - offscreenLimit); p <= last; p++) {
            if (pages.get(p) == null) {
                pages.put(p, adapter.instantiateItem(this, p));
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            showIfCurrent(getChildAt(i));
        }
    }

    private void showIfCurrent(View child) {
        Object page = pages.get(current);
        child.setVisibility(page != null && adapter.isViewFromObject(child, page) ? VISIBLE : GONE);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null) {
            showIfCurrent(child);
        }
    }
}
