package com.me.library.ui;

/** Fragment whose loading starts from one hook, also used by the error view's retry. */
public abstract class StateFragment extends BaseFragment {
    public void reload() {
        onErrorClick();
    }

    public abstract void onErrorClick();

    public abstract void onEmptyClick();

    @Override
    public void onDelayedLoad() {
        reload();
    }

    @Override
    public void onRetry() {
        onErrorClick();
    }
}
