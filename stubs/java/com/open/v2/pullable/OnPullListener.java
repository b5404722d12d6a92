// Replacement for the app-bundled pull layout's listener com.open.v2.pullable.OnPullListener (not served).
package com.open.v2.pullable;

public interface OnPullListener {
    default void onRefresh(PullToRefreshLayout layout) {
    }

    default void onLoadMore(PullToRefreshLayout layout) {
    }

    default void onPull(boolean pullDown) {
    }
}
