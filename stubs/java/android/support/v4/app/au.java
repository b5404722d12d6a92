// Stand-in for the Android support library class android.support.v4.app.FragmentTransaction, obfuscated au (not served here).
package android.support.v4.app;

public class au extends FragmentTransaction {

    au(android.app.FragmentTransaction tx) {
        super(tx);
    }
}
