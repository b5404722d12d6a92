/*
 * Runs on each ViewPager page selection and builds one fade transaction that hides all tab
 * fragments. It then adds the chosen tab's fragment on its first visit or shows the existing
 * instance. It adjusts the header, search bar and title through the activity and calls
 * scheduleLoad on that fragment. The fragment references live on MainActivity and are shared with
 * its hideFragments method, and currentTab records the last selected index. An index outside 0 to
 * 4 still hides every fragment and updates currentTab.
 */
package com.evdazo.main;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.me.library.common.AppState;
import com.me.library.ui.WebFragment;
import com.evdazo.R;
import com.evdazo.api.ApiUrls;
import com.evdazo.home.CategoryGoodsFragment;
import com.evdazo.home.GoodsOpenRecordFragment;
import com.evdazo.home.HomeFragment;
import com.evdazo.home.UserCenterFragment;

/**
 * 标签页切换 — 管理 5 个 Fragment 的 add/hide/show，并动态切换头部和搜索栏
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    TabPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // One transaction per selection: hiding everything before the add or show leaves only the
        // selected fragment visible once it commits.
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        this.activity.hideFragments(transaction);
        if (i == 0) {
            // Fragments are created lazily and kept on the activity. The tag "fragmentN" matches
            // the page index N, so a second visit shows the same instance instead of adding a
            // duplicate.
            if (this.activity.treasureFragment == null) {
                this.activity.treasureFragment = new HomeFragment();
                transaction.add(R.id.main_fragment_container, this.activity.treasureFragment, "fragment0");
            } else {
                transaction.show(this.activity.treasureFragment);
            }
            this.activity.hideHeaderPanel();
            this.activity.treasureFragment.scheduleLoad();
            // Posts message 101 to the activity's handler after 500 ms; the handler decides what
            // that message does.
            this.activity.mainHandler.sendEmptyMessageDelayed(101, 500);
        } else if (i == 1) {
            if (this.activity.categoryFragment == null) {
                this.activity.categoryFragment = new CategoryGoodsFragment();
                transaction.add(R.id.main_fragment_container, this.activity.categoryFragment, "fragment1");
            } else {
                transaction.show(this.activity.categoryFragment);
            }
            this.activity.showHeaderPanel();
            this.activity.showSearchContainer();
            // The category tab sets the search margin to 12 dp; the other tabs leave whatever
            // margin was last set.
            this.activity.setSearchMarginDp(12.0F);
            this.activity.categoryFragment.scheduleLoad();
        } else if (i == 2) {
            if (this.activity.discoverFragment == null) {
                // The discover tab is a generic WebFragment. Its title and its URL, built by
                // joining pageBase and findIndexUrl, travel as arguments, which must be set before
                // the fragment is added.
                this.activity.discoverFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("intent_title", "发现");
                bundle.putString("intent_url", ApiUrls.pageBase + ApiUrls.findIndexUrl);
                this.activity.discoverFragment.setArguments(bundle);
                transaction.add(R.id.main_fragment_container, this.activity.discoverFragment, "fragment2");
            } else {
                transaction.show(this.activity.discoverFragment);
            }
            this.activity.showHeaderPanel();
            this.activity.showSecondDropdown().setText("发现");
            this.activity.discoverFragment.scheduleLoad();
            if(this.activity.discoverFragment != null){
            }
        } else if (i == 3) {
            if (this.activity.exposeFragment == null) {
                this.activity.exposeFragment = new GoodsOpenRecordFragment();
                transaction.add(R.id.main_fragment_container, this.activity.exposeFragment, "fragment3");
            } else {
                transaction.show(this.activity.exposeFragment);
            }
            this.activity.showHeaderPanel();
            this.activity.showSecondDropdown().setText("揭晓");
            // Selecting the reveal tab sets the global AppState to 1 on every visit, not only the
            // first.
            AppState.setValue(1);
            this.activity.exposeFragment.scheduleLoad();
        } else if (i == 4) {
            if (this.activity.mineFragment == null) {
                this.activity.mineFragment = new UserCenterFragment();
                transaction.add(R.id.main_fragment_container, this.activity.mineFragment, "fragment4");
            } else {
                transaction.show(this.activity.mineFragment);
            }
            this.activity.hideHeaderPanel();
            this.activity.showSecondDropdown().setText("我的");
            this.activity.mineFragment.scheduleLoad();
        }
        // currentTab is updated before the commit, so it already holds the new index even though
        // the transaction runs asynchronously.
        this.activity.currentTab = i;
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // those fragment changes can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
