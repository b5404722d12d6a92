// Stand-in for the Android support library class android.support.v7.widget.DefaultItemAnimator (not served here).
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
