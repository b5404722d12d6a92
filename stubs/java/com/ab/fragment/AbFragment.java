// Stand-in for AndBase's AbFragment, a fragment with loading/error/empty views over its content (not served here).
package com.ab.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class AbFragment extends Fragment {
    protected LinearLayout loadingView;
    protected LinearLayout errorView;
    protected LinearLayout emptyView;
    protected LayoutInflater layoutInflater;
    private FrameLayout frame;
    private View content;
    private int state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        initView();
        frame = new FrameLayout(inflater.getContext());
        content = onCreateContentView(inflater, frame, savedInstanceState);
        if (content != null) {
            frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        }
        show(state);
        return frame;
    }

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void initView() {
    }

    public void createLoadingView() {
    }

    public void createErrorView() {
    }

    public void createEmptyView() {
    }

    public void showLoadingView() {
        show(1);
    }

    public void showErrorView() {
        show(2);
    }

    public void showEmptyView() {
        show(3);
    }

    public void showContentView() {
        show(0);
    }

    private void show(int which) {
        state = which;
        if (frame == null) {
            return;
        }
        if (which == 1 && loadingView == null) {
            createLoadingView();
        } else if (which == 2 && errorView == null) {
            createErrorView();
        } else if (which == 3 && emptyView == null) {
            createEmptyView();
        }
        View target = which == 1 ? loadingView : which == 2 ? errorView : which == 3 ? emptyView : content;
        if (target != null && target.getParent() == null) {
            frame.addView(target, new FrameLayout.LayoutParams(-1, -1));
        }
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            child.setVisibility(child == target ? View.VISIBLE : View.GONE);
        }
    }
}
