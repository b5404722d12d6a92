// Stand-in for the Android support library class android.support.v4.app.FragmentTransaction (not served here).
package android.support.v4.app;

/**
 * Forwards each call to a framework FragmentTransaction and returns itself so calls can be
 * chained.
 */
public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_FADE = android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE;

    final android.app.FragmentTransaction tx;

    FragmentTransaction(android.app.FragmentTransaction tx) {
        this.tx = tx;
    }

    public FragmentTransaction setTransition(int transition) {
        tx.setTransition(transition);
        return this;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        tx.add(containerId, fragment);
        return this;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        tx.add(containerId, fragment, tag);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        tx.hide(fragment);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        tx.show(fragment);
        return this;
    }

    public int commit() {
        return tx.commit();
    }

    public int commitAllowingStateLoss() {
        return tx.commitAllowingStateLoss();
    }
}
