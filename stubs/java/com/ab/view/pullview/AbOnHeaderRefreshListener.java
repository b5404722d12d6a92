// Stand-in for AndBase's pull view header-refresh listener (not served here).
package com.ab.view.pullview;

public interface AbOnHeaderRefreshListener {
    void onHeaderRefresh(AbPullToRefreshView view);
}
