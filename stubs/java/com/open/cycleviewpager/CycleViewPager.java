// Replacement for the app-bundled banner pager com.open.cycleviewpager.CycleViewPager (not served).
package com.open.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends FrameLayout {
    private final List<View> views = new ArrayList<View>();
    private List<?> infos;
    private ImageCycleViewListener listener;
    private boolean cycle;
    private boolean wheel;
    private int time = 5000;
    private int current;
    private float downX;
    private final Runnable wheelTask = new Runnable() {
        @Override
        public void run() {
            if (wheel) {
                if (views.size() > 1) {
                    show(current + 1);
                }
                postDelayed(this, time);
            }
        }
    };

    public CycleViewPager(Context context) {
        super(context);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ImageCycleViewListener {
        void onImageClick(Object info, int position, View imageView);
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setWheel(boolean wheel) {
        this.wheel = wheel;
        if (!wheel) {
            removeCallbacks(wheelTask);
        }
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void startWheel() {
        removeCallbacks(wheelTask);
        if (wheel) {
            postDelayed(wheelTask, time);
        }
    }

    public void setData(List<? extends View> views, List<?> infos, ImageCycleViewListener listener) {
        this.views.clear();
        this.views.addAll(views);
        this.infos = infos;
        this.listener = listener;
        show(first());
    }

    public int getCurrentPosition() {
        return current - first();
    }

    private int first() {
        return cycle && views.size() > 2 ? 1 : 0;
    }

    private void show(int index) {
        removeAllViews();
        if (views.isEmpty()) {
            return;
        }
        int last = views.size() - 1 - first();
        current = index > last ? first() : index < first() ? last : index;
        View page = views.get(current);
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > getWidth() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !views.isEmpty()) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 8f) {
                show(dx < 0 ? current + 1 : current - 1);
                startWheel();
            } else if (listener != null) {
                int position = getCurrentPosition();
                listener.onImageClick(infos != null && position < infos.size() ? infos.get(position) : null,
                        position, views.get(current));
            }
        }
        return true;
    }
}
