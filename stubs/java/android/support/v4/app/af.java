// Stand-in for the Android support library class android.support.v4.app.FragmentManager, obfuscated af (not served here).
package android.support.v4.app;

import android.app.FragmentManager;

public class af {
    final FragmentManager manager;

    af(FragmentManager manager) {
        this.manager = manager;
    }

    public au a() {
        return new au(manager.beginTransaction());
    }

    public Fragment a(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }
}
