// Stand-in for AndBase interface com.ab.view.pullview.e, the obfuscated OnHeaderRefreshListener (not served here).
package com.ab.view.pullview;

public interface e {
    void b(AbPullToRefreshView view);
}
