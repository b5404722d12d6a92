/*
 * Adds nothing to DiscoverFragment; it behaves like it under another name.
 */
package com.me.library.ui;

public class WebFragment extends DiscoverFragment {
}
