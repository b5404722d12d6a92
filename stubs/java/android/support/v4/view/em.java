// Stand-in for the Android support library interface android.support.v4.view.ViewPager.OnPageChangeListener, obfuscated em (not served here).
package android.support.v4.view;

public interface em extends ViewPager.OnPageChangeListener {
}
