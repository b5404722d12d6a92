// Replacement for the app-bundled auto-scrolling com.tony.autoscroll.AutoScrollView (not served).
package com.tony.autoscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class AutoScrollView extends ScrollView {
    private long speed = 3000L;
    private boolean scrolled;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!scrolled) {
                return;
            }
            View content = getChildAt(0);
            int row = getHeight();
            if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
                row = ((ViewGroup) content).getChildAt(0).getHeight();
            }
            if (content == null || getScrollY() + getHeight() >= content.getHeight()) {
                scrollTo(0, 0);
            } else {
                smoothScrollBy(0, row);
            }
            postDelayed(this, speed);
        }
    };

    public AutoScrollView(Context context) {
        super(context);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setScrolled(boolean scrolled) {
        this.scrolled = scrolled;
        removeCallbacks(step);
        if (scrolled) {
            postDelayed(step, speed);
        }
    }

    public boolean isScrolled() {
        return scrolled;
    }
}
