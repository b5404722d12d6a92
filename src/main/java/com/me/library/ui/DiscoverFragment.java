package com.me.library.ui;

/** The Discover tab: a web page (intent_title / intent_url arguments). */
public class DiscoverFragment extends WebViewFragment {
}
