// Stand-in for AndBase class com.ab.view.pullview.AbPullToRefreshView (not served here).
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbPullToRefreshView extends LinearLayout {
    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private final int touchSlop;
    private AbOnHeaderRefreshListener headerListener;
    private AbOnFooterLoadListener footerListener;
    private boolean loadMoreEnable = true;
    private boolean busy;
    private float downY;
    private int mode;

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnHeaderRefreshListener(AbOnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterLoadListener(AbOnFooterLoadListener listener) {
        footerListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            mode = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !busy && content() != null) {
            float dy = ev.getRawY() - downY;
            if (dy > touchSlop && headerListener != null && !content().canScrollVertically(-1)) {
                mode = 1;
            } else if (dy < -touchSlop && loadMoreEnable && footerListener != null
                    && !content().canScrollVertically(1)) {
                mode = 2;
            }
        }
        return mode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mode == 0 && !onInterceptTouchEvent(ev)) {
            return ev.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
        }
        TextView bar = mode == 1 ? header : footer;
        int pulled = (int) Math.max(0, (mode == 1 ? 1 : -1) * (ev.getRawY() - downY) / 2);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            setBarHeight(bar, pulled);
            bar.setText(pulled < threshold ? (mode == 1 ? "下拉刷新" : "上拉加载更多")
                    : (mode == 1 ? "松开刷新" : "松开加载"));
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pulled >= threshold && ev.getAction() == MotionEvent.ACTION_UP) {
                busy = true;
                setBarHeight(bar, threshold);
                if (mode == 1) {
                    bar.setText("正在刷新...");
                    headerListener.onHeaderRefresh(this);
                } else {
                    bar.setText("正在加载...");
                    footerListener.onFooterLoad(this);
                }
            } else {
                setBarHeight(bar, 0);
            }
            mode = 0;
        }
        return true;
    }

    private void setBarHeight(TextView bar, int height) {
        if (bar.getParent() == null) {
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        }
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        lp.height = height;
        bar.setLayoutParams(lp);
    }

    public void onHeaderRefreshFinish() {
        busy = false;
        setBarHeight(header, 0);
    }

    public void onFooterLoadFinish() {
        busy = false;
        setBarHeight(footer, 0);
    }

    public void stopRefresh() {
        onHeaderRefreshFinish();
    }

    public void finishRefresh() {
        onHeaderRefreshFinish();
    }

    public void stopLoadMore() {
        onFooterLoadFinish();
    }

    public void finishLoadMore() {
        onFooterLoadFinish();
    }
}
