// Stand-in for AndBase class com.ab.view.sliding.AbSlidingTabView (not served here).
package com.ab.view.sliding;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingTabView extends LinearLayout {
    private final LinearLayout tabRow;
    private final ViewPager pager;
    private final List<TextView> tabs = new ArrayList<TextView>();
    private int textColor;
    private int selectColor;
    private int tabBackground;
    private ViewPager.OnPageChangeListener pageListener;

    public AbSlidingTabView(Context context) {
        this(context, null);
    }

    public AbSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageSelected(int position) {
                refresh();
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null) {
                    pageListener.onPageScrolled(position, offset, offsetPixels);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return pager;
    }

    /**
     * Empty in this stub, so the argument is ignored and page swiping stays on; the AndBase view
     * uses it to turn swiping between pages on or off.
     */
    public void setSlidingEnabled(boolean enabled) {
    }

    public void setTabTextColor(int color) {
        textColor = color;
        refresh();
    }

    public void setTabSelectColor(int color) {
        selectColor = color;
        refresh();
    }

    public void setTabBackgroundResource(int res) {
        tabBackground = res;
        for (TextView tab : tabs) {
            tab.setBackgroundResource(res);
        }
    }

    public void setTabLayoutBackgroundResource(int res) {
        tabRow.setBackgroundResource(res);
    }

    public void addItemViews(List<String> titles, final List<Fragment> fragments) {
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles.get(i));
            if (tabBackground != 0) {
                tab.setBackgroundResource(tabBackground);
            }
            final int index = tabs.size();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            tabs.add(tab);
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        pager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        refresh();
    }

    public void setTabPadding(int left, int top, int right, int bottom) {
        for (TextView tab : tabs) {
            tab.setPadding(left, top, right, bottom);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == pager.getCurrentItem());
            tabs.get(i).setTextColor(i == pager.getCurrentItem() ? selectColor : textColor);
        }
    }
}
