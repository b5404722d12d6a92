// Stand-in for the Android support library class android.support.v4.app.FragmentActivity (not served here).
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    /**
     * Wraps the framework manager, which the library does not use.
     */
    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(getFragmentManager());
        }
        return fragments;
    }
}
