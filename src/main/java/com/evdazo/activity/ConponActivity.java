/*
 * Shows two CouponFragment tabs, given INDEX 0 and 1, inside an AbSlidingTabView that is added to
 * bottom_container. tabTitles keeps the text each tab currently shows. setTabTitles uses it to
 * find the tab TextViews by their old text and swap in new titles. Selecting the second page asks
 * usedFragment to schedule its load. A click on the third header item goes to
 * ConponUsageClickListener.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.home.CouponFragment;

import java.util.ArrayList;
import java.util.List;

public class ConponActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private AbSlidingTabView slidingTabView;
    private CouponFragment unusedFragment;
    private CouponFragment usedFragment;
    private List<String> tabTitles = new ArrayList<String>();

    /**
     * Must run after onCreate has filled tabTitles, since get(0) and get(1) throw on an empty
     * list. The list is updated only after the views, so the next call matches the new text. For
     * example, a first call finds "未使用", replaces it, and stores the new value as the old text for
     * next time.
     */
    public void setTabTitles(String unused, String usedOrExpired) {
        replaceText(slidingTabView, tabTitles.get(0), unused);
        replaceText(slidingTabView, tabTitles.get(1), usedOrExpired);
        tabTitles.set(0, unused);
        tabTitles.set(1, usedOrExpired);
    }

    /**
     * Walks the view tree depth first and replaces the text of every TextView whose text equals
     * old, not just the first one. A TextView with other text is not a ViewGroup, so it is left
     * alone and the walk stops there.
     */
    private void replaceText(View view, String old, String text) {
        if (view instanceof TextView && old.equals(((TextView) view).getText().toString())) {
            ((TextView) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                replaceText(((ViewGroup) view).getChildAt(i), old, text);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the second page is scheduled from here. The first page gets no scheduleLoad call in
        // this class.
        if (position == 1) {
            usedFragment.scheduleLoad();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_user_records);
        showSecondDropdown().setText("优惠券");
        showThirdDropdown().setText("使用说明");
        showThirdDropdown().setOnClickListener(new ConponUsageClickListener(this));

        unusedFragment = new CouponFragment();
        usedFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INDEX", 0);
        unusedFragment.setArguments(bundle);
        // Each fragment gets its own Bundle, so the two INDEX values do not overwrite each other.
        bundle = new Bundle();
        bundle.putInt("INDEX", 1);
        usedFragment.setArguments(bundle);
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(unusedFragment);
        fragments.add(usedFragment);
        tabTitles.add("未使用");
        tabTitles.add("已使用/已过期");

        slidingTabView = new AbSlidingTabView(this);
        // A limit of 2 keeps both coupon pages alive while the user switches between them.
        slidingTabView.getViewPager().setOffscreenPageLimit(2);
        slidingTabView.setSlidingEnabled(false);
        slidingTabView.setTabTextColor(getResources().getColor(R.color.divide_left));
        slidingTabView.setTabSelectColor(getResources().getColor(R.color.master_yellow));
        slidingTabView.setTabBackgroundResource(R.drawable.tab_color);
        slidingTabView.setTabLayoutBackgroundResource(R.drawable.tabview_bg);
        // Passes a fresh copy of the titles, so the later set() calls in setTabTitles change only
        // tabTitles and not this list.
        slidingTabView.addItemViews(new ArrayList<String>(tabTitles), fragments);
        slidingTabView.setTabPadding(0, 20, 0, 20);
        slidingTabView.setOnPageChangeListener(this);
        ((FrameLayout) findViewById(R.id.bottom_container)).addView(slidingTabView);
    }
}
