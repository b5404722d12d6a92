// Stand-in for AndBase class com.ab.view.sliding.AbBottomTabView (not served here).
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AbBottomTabView extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<TextView>();
    private final List<TextView> badges = new ArrayList<TextView>();
    private List<Drawable> icons;
    private int textColor = Color.BLACK;
    private int selectColor = Color.BLACK;
    private int[] iconBounds = {0, 0, 0, 0};
    private AbOnItemClickListener itemListener;
    private ViewPager.OnPageChangeListener pageListener;
    private int current = -1;

    public AbBottomTabView(Context context) {
        this(context, null);
    }

    public AbBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabTextColor(int color) {
        textColor = color;
        refresh();
    }

    public void setTabSelectColor(int color) {
        selectColor = color;
        refresh();
    }

    public void setTabLayoutBackgroundResource(int res) {
        setBackgroundResource(res);
    }

    public void setTabCompoundDrawablesBounds(int left, int top, int right, int bottom) {
        iconBounds = new int[]{left, top, right, bottom};
        refresh();
    }

    public void addItemViews(List<String> texts, List<Drawable> drawables) {
        icons = drawables;
        for (int i = 0; i < texts.size(); i++) {
            FrameLayout cell = new FrameLayout(getContext());
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(texts.get(i));
            cell.addView(tab, new FrameLayout.LayoutParams(-1, -1));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.RED);
            badge.setVisibility(View.INVISIBLE);
            cell.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
            final int index = tabs.size();
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener == null || !itemListener.onItemClick(index)) {
                        setCurrentItem(index);
                    }
                }
            });
            tabs.add(tab);
            badges.add(badge);
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        refresh();
    }

    public void setTabPadding(int left, int top, int right, int bottom) {
        for (TextView tab : tabs) {
            tab.setPadding(left, top, right, bottom);
        }
    }

    public TextView getBadgeView(int index) {
        return badges.get(index);
    }

    public void setOnItemClickListener(AbOnItemClickListener listener) {
        itemListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    public void setCurrentItem(int index) {
        if (index == current || index < 0 || index >= tabs.size()) {
            return;
        }
        current = index;
        refresh();
        if (pageListener != null) {
            pageListener.onPageSelected(index);
        }
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextColor(selected ? selectColor : textColor);
            Drawable icon = icons.get(selected && icons.size() >= 2 * tabs.size() ? i + tabs.size() : i);
            icon.setBounds(iconBounds[0], iconBounds[1], iconBounds[2], iconBounds[3]);
            tab.setCompoundDrawables(null, icon, null, null);
        }
    }
}
