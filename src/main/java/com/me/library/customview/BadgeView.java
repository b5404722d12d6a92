/*
 * A red rounded text badge that stays hidden until show() is called. On the first show it splices
 * a FrameLayout into the target's slot in its parent, keeping the target's index and layout
 * params, so target and badge are stacked together. Later calls only update the badge's gravity
 * and make it visible.
 */
package com.me.library.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Small count badge drawn over a corner of a target view. */
public class BadgeView extends TextView {
    private final View target;
    /**
     * Defaults to 2, the top-right corner, matching the default branch in show().
     */
    private int badgePosition = 2;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(100);
        bg.setColor(Color.RED);
        setBackgroundDrawable(bg);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setPadding(8, 0, 8, 0);
        setVisibility(View.GONE);
    }

    /** 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 center. */
    public void setBadgePosition(int position) {
        badgePosition = position;
    }

    /** Wraps the target in a frame together with the badge (first time), then shows the badge. */
    public void show() {
        int gravity;
        switch (badgePosition) {
            case 1: gravity = Gravity.LEFT | Gravity.TOP; break;
            case 3: gravity = Gravity.LEFT | Gravity.BOTTOM; break;
            case 4: gravity = Gravity.RIGHT | Gravity.BOTTOM; break;
            case 5: gravity = Gravity.CENTER; break;
            // Any value outside 1 to 5, such as 0 or 7, also falls back to top right.
            default: gravity = Gravity.RIGHT | Gravity.TOP; break;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        // Wrapping runs once, because afterwards the badge has a parent; a target without a
        // ViewGroup parent is never wrapped, and the badge then only gets its layout params.
        if (getParent() == null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetLp = target.getLayoutParams();
            // The target must leave its old parent before it can be added to the frame, since a
            // view may have only one parent.
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            parent.addView(frame, index, targetLp);
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, lp);
        } else {
            setLayoutParams(lp);
        }
        setVisibility(View.VISIBLE);
    }
}
