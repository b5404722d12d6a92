// Stand-in for AndBase's pull view footer-load listener (not served here).
package com.ab.view.pullview;

public interface AbOnFooterLoadListener {
    void onFooterLoad(AbPullToRefreshView view);
}
