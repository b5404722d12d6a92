// Replacement for the XRecyclerView library's XRecyclerView (not served): refresh header, header views, rows and load-more footer.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = -1;
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_HEADER = -1000;

    private final List<View> headers = new ArrayList<View>();
    private final TextView refreshView;
    private final TextView footerView;
    private WrapAdapter wrapAdapter;
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    private float downY;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshView = label(context);
        footerView = label(context);
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        return view;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footerView.setVisibility(GONE);
        }
    }

    /**
     * Ignored in this stub, while the library's XRecyclerView applies this style to the loading
     * indicator of its refresh header.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Ignored in this stub, while the library applies this style to the loading indicator of its
     * load-more footer.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * Ignored in this stub, while the library shows this image as the arrow in its refresh header.
     */
    public void setArrowImageView(int resId) {
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        footerView.setText("没有更多了");
        footerView.setVisibility(noMore && loadingMoreEnabled ? VISIBLE : GONE);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void loadMoreComplete() {
        loading = false;
        if (!noMore) {
            footerView.setVisibility(GONE);
        }
    }

    public void refreshComplete() {
        refreshing = false;
        refreshView.setVisibility(GONE);
        setNoMore(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrapAdapter != null && wrapAdapter.isItem(position) ? 1 : grid.getSpanCount();
                }
            });
        }
        super.setLayoutManager(layoutManager);
    }

    /**
     * Refresh starts only on release, after a downward drag longer than the touch slop, and no
     * header follows the finger. In the library, the refresh header grows as it is pulled and
     * refreshes only when released past its full height.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && getScrollY() == 0 && pullRefreshEnabled && !refreshing && listener != null) {
            refreshing = true;
            refreshView.setText("正在刷新...");
            refreshView.setVisibility(VISIBLE);
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View content = getChildAt(0);
        if (t > oldt && content != null && t + getHeight() >= content.getHeight() && loadingMoreEnabled
                && !loading && !refreshing && !noMore && listener != null) {
            loading = true;
            footerView.setText("正在加载...");
            footerView.setVisibility(VISIBLE);
            listener.onLoadMore();
        }
    }

    class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        boolean isItem(int position) {
            return position > headers.size() && position < getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return 2 + headers.size() + adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH;
            }
            if (position <= headers.size()) {
                return TYPE_HEADER - position;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - 1 - headers.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == TYPE_REFRESH ? refreshView : viewType == TYPE_FOOTER ? footerView
                    : viewType <= TYPE_HEADER ? headers.get(TYPE_HEADER - viewType - 1) : null;
            if (view == null) {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                adapter.bindViewHolder(holder, position - 1 - headers.size());
            }
        }
    }
}
