// Stand-in for the Android support library class android.support.v7.widget.RecyclerView.OnScrollListener, obfuscated eb (not served here).
package android.support.v7.widget;

public abstract class eb extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        a(recyclerView, dx, dy);
    }

    public void a(RecyclerView recyclerView, int dx, int dy) {
    }
}
