/*
 * Exposes the host activity through a public getter. It returns null while the fragment is not
 * attached.
 */
package com.me.library.ui;

import android.app.Activity;

public class BaseFragment extends BadgeFragment {
    public Activity getHostActivity() {
        return getActivity();
    }
}
