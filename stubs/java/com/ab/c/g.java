// Stand-in for AndBase class com.ab.c.g, the obfuscated AbFragment with loading/error/empty views (not served here).
package com.ab.c;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class g extends Fragment {
    protected LinearLayout ac;
    protected LinearLayout ad;
    protected LinearLayout ae;
    protected LayoutInflater af;
    private FrameLayout frame;
    private View content;
    private int state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        af = inflater;
        K();
        frame = new FrameLayout(inflater.getContext());
        content = c(inflater, frame, savedInstanceState);
        if (content != null) {
            frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        }
        show(state);
        return frame;
    }

    public void K() {
    }

    public void L() {
    }

    public void M() {
    }

    public void N() {
    }

    public void O() {
        show(1);
    }

    public void P() {
        show(2);
    }

    public void Q() {
        show(3);
    }

    public void R() {
        show(0);
    }

    private void show(int which) {
        state = which;
        if (frame == null) {
            return;
        }
        if (which == 1 && ac == null) {
            L();
        } else if (which == 2 && ad == null) {
            M();
        } else if (which == 3 && ae == null) {
            N();
        }
        View target = which == 1 ? ac : which == 2 ? ad : which == 3 ? ae : content;
        if (target != null && target.getParent() == null) {
            frame.addView(target, new FrameLayout.LayoutParams(-1, -1));
        }
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            child.setVisibility(child == target ? View.VISIBLE : View.GONE);
        }
    }
}
