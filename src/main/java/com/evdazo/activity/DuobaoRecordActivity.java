/*
 * Hosts the user's draw records as three tabs: all, ongoing and revealed. Each tab is a
 * UserRecordFragment told its position by an "INDEX" argument of 0, 1 or 2. onCreate sets up the
 * title bar, builds an AbSlidingTabView and adds it to the bottom container. When a tab is
 * selected, onPageSelected calls scheduleLoad on the matching fragment.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.ab.view.sliding.AbSlidingTabView;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.home.UserRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class DuobaoRecordActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	private FrameLayout container;

	private AbSlidingTabView slidingTabView;

	private UserRecordFragment allRecordsFragment;

	private UserRecordFragment ongoingFragment;

	private UserRecordFragment revealedFragment;

	private void initTabs() {
		setTitleText("夺宝记录");
		showLogo();
		container = (FrameLayout) findViewById(R.id.bottom_container);
		slidingTabView = new AbSlidingTabView(this);
		// A limit of 3 with three pages keeps every fragment alive while switching tabs.
		slidingTabView.getViewPager().setOffscreenPageLimit(3);
		// Swipe paging is disabled, so pages change only through the tab strip.
		slidingTabView.setSlidingEnabled(false);
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * 选中标签页时通知对应的Fragment
	 */
	@Override
	public void onPageSelected(int position) {
		// Positions follow the order fragments are added in onCreate; any position outside 0 to 2
		// does nothing.
		switch (position) {
		case 0:
			allRecordsFragment.scheduleLoad();
			break;
		case 1:
			ongoingFragment.scheduleLoad();
			break;
		case 2:
			revealedFragment.scheduleLoad();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_user_records);
		resetTitleBar();
		// Must run before the tab view is configured below, because it creates slidingTabView and
		// finds container.
		initTabs();
		allRecordsFragment = new UserRecordFragment();
		ongoingFragment = new UserRecordFragment();
		revealedFragment = new UserRecordFragment();

		// Each fragment gets its own fresh Bundle, so no INDEX value is shared between them.
		Bundle bundle = new Bundle();
		bundle.putInt("INDEX", 0);
		allRecordsFragment.setArguments(bundle);
		
		bundle = new Bundle();
		bundle.putInt("INDEX", 1);
		ongoingFragment.setArguments(bundle);
		
		bundle = new Bundle();
		bundle.putInt("INDEX", 2);
		revealedFragment.setArguments(bundle);

		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(allRecordsFragment);
		fragments.add(ongoingFragment);
		fragments.add(revealedFragment);

		List<String> tabTitles = new ArrayList<String>();
		tabTitles.add("全部");
		tabTitles.add("进行中");
		tabTitles.add("已揭晓");

		titleBar.setTitleBarBackground(R.color.titlebar_background);
		slidingTabView.setTabTextColor(getResources().getColor(R.color.divide_left));
		slidingTabView.setTabSelectColor(getResources().getColor(R.color.master_yellow));
		slidingTabView.setTabBackgroundResource(R.drawable.tab_color);
		slidingTabView.setTabLayoutBackgroundResource(R.drawable.tabview_bg);
		// Titles and fragments are paired by position, so both lists must keep the same order and
		// length.
		slidingTabView.addItemViews(tabTitles, fragments);
		slidingTabView.setTabPadding(0, 20, 0, 20);
		slidingTabView.setOnPageChangeListener(this);
		container.addView(slidingTabView);
	}
}
