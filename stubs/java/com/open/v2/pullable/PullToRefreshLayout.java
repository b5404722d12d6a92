// Replacement for the app-bundled com.open.v2.pullable.PullToRefreshLayout (not served).
package com.open.v2.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class PullToRefreshLayout extends RelativeLayout {
    private OnPullListener refreshListener;
    private OnPullListener stateListener;
    private float downY;
    private int pulling;
    private boolean busy;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnPullListener listener) {
        refreshListener = listener;
    }

    public void setOnReflushListener(OnPullListener listener) {
        stateListener = listener;
    }

    public void refreshFinish(int result) {
        busy = false;
        if (stateListener != null) {
            stateListener.onPull(false);
        }
    }

    public void loadMoreFinish(int result) {
        busy = false;
    }

    public void finishLoadMore(int result) {
        loadMoreFinish(result);
    }

    private boolean canScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && pulling == 0 && !busy) {
            if (dy > slop && !canScroll(-1)) {
                pulling = 1;
                if (stateListener != null) {
                    stateListener.onPull(true);
                }
            } else if (dy < -slop && !canScroll(1)) {
                pulling = -1;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP && pulling != 0 && refreshListener != null) {
            busy = true;
            if (pulling > 0) {
                refreshListener.onRefresh(this);
            } else {
                refreshListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
