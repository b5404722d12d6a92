// Stand-in for AndBase interface com.ab.view.pullview.d, the obfuscated OnFooterLoadListener (not served here).
package com.ab.view.pullview;

public interface d {
    void a(AbPullToRefreshView view);
}
