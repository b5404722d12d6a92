// Replacement for the app-bundled pull list's refresh/load-more listener (not served).
package com.open.pulltorefreshswipemenulistview;

public interface IXListViewListener {
    void onRefresh();

    void onLoadMore();
}
