// Stand-in for the Android support library class android.support.v4.app.Fragment (not served here).
package android.support.v4.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    public FragmentActivity c() {
        return (FragmentActivity) getActivity();
    }

    public Resources d() {
        return getResources();
    }

    public Bundle b() {
        return getArguments();
    }

    public void b(Bundle args) {
        setArguments(args);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public View c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return c(inflater, container, savedInstanceState);
    }

    public void j() {
    }

    public void k() {
    }

    public void m() {
    }

    @Override
    public void onStart() {
        super.onStart();
        j();
    }

    @Override
    public void onResume() {
        super.onResume();
        k();
    }

    @Override
    public void onStop() {
        m();
        super.onStop();
    }
}
