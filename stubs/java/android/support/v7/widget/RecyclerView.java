// Stand-in for the Android support library class android.support.v7.widget.RecyclerView (not served here).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every adapter item at once inside a scrolling LinearLayout, with weighted rows for a grid
 * manager and a horizontal strip for a horizontal linear manager. Unlike the support class, it
 * recycles no views: it creates a fresh holder for every position on each rebind and rebuilds all
 * items on any change notification.
 */
public class RecyclerView extends ScrollView {

    public static abstract class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<AdapterDataObserver>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        protected abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void bindViewHolder(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        public void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<AdapterDataObserver>(observers)) {
                observer.onChanged();
            }
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }
    }

    public static abstract class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    public static abstract class LayoutManager {
        RecyclerView recyclerView;
    }

    public static abstract class ItemAnimator {
    }

    public static abstract class ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    public static abstract class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    private final LinearLayout rows;
    private final List<View> items = new ArrayList<View>();
    private final List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<OnScrollListener>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebind();
        }
    };
    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        arrange();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // The animator is only stored; the support class uses it to animate item changes, which
        // this stub never does.
        this.itemAnimator = itemAnimator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebind();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        scrollToPosition(position, 0);
    }

    boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.HORIZONTAL;
    }

    void arrange() {
        ((ViewGroup) rows.getParent()).removeView(rows);
        removeAllViews();
        if (horizontal()) {
            HorizontalScrollView strip = new HorizontalScrollView(getContext());
            strip.addView(rows, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        rows.setOrientation(horizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        rebind();
    }

    void rebind() {
        rows.removeAllViews();
        items.clear();
        if (adapter == null) {
            return;
        }
        GridLayoutManager grid = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        LinearLayout row = null;
        int used = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            View view = holder.itemView;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            LinearLayout.LayoutParams lp = itemParams(view);
            items.add(view);
            if (grid == null) {
                rows.addView(view, lp);
                continue;
            }
            int span = grid.spanSize(position);
            if (row == null || used + span > grid.spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(grid.spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            lp.width = 0;
            lp.weight = span;
            row.addView(view, lp);
            used += span;
        }
    }

    private LinearLayout.LayoutParams itemParams(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        LinearLayout.LayoutParams lp;
        if (p instanceof MarginLayoutParams) {
            lp = new LinearLayout.LayoutParams((MarginLayoutParams) p);
        } else if (p != null) {
            lp = new LinearLayout.LayoutParams(p);
        } else {
            lp = new LinearLayout.LayoutParams(horizontal() ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
        }
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            Rect r = new Rect();
            decoration.getItemOffsets(r, view, this);
            offsets.left += r.left;
            offsets.top += r.top;
            offsets.right += r.right;
            offsets.bottom += r.bottom;
        }
        // Decoration offsets become extra margins on the item here, where the support class
        // applies them as insets to the item's laid-out bounds.
        lp.setMargins(lp.leftMargin + offsets.left, lp.topMargin + offsets.top,
                lp.rightMargin + offsets.right, lp.bottomMargin + offsets.bottom);
        return lp;
    }

    void scrollToPosition(int position, int offset) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        View view = items.get(position);
        if (horizontal()) {
            ((View) rows.getParent()).scrollTo(view.getLeft() - offset, 0);
            return;
        }
        int top = view.getTop();
        if (view.getParent() != rows) {
            top += ((View) view.getParent()).getTop();
        }
        // This always aligns the item's edge with the scroll start, even when it is already
        // visible. The support class's scrollToPosition scrolls only as far as needed to bring the
        // item into view.
        scrollTo(0, top - offset);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<OnScrollListener>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }
}
