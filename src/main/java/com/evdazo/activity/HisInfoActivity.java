/*
 * Shows another user's profile, with id, name and avatar taken from intent extras, and hides the
 * usual header. Below it are three PrizeRecordFragment tabs, each given its own INDEX (0, 1 or 2)
 * and the same userId. The fragments list keeps them in tab order, so onPageSelected can call
 * scheduleLoad on the fragment at the selected position. The close button and the header touches
 * go to listeners that hold this activity.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.me.library.image.ImageLoader;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.home.PrizeRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class HisInfoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Holds the same three fragments in the same order as the tabs, so a page position indexes
     * straight into this list.
     */
    private List<PrizeRecordFragment> fragments = new ArrayList<PrizeRecordFragment>();

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position must be 0 to 2. Nothing here schedules a load for the first page before any
        // page is selected.
        fragments.get(position).scheduleLoad();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_his_info);
        hideHeaderPanel();
        Intent intent = getIntent();
        // 0 when the extra is missing. That 0 then goes to every fragment and is shown as "ID:0".
        long userId = intent.getLongExtra("userId", 0L);
        ImageLoader.display((ImageView) findViewById(R.id.his_avatar), intent.getStringExtra("userHeading"));
        ((TextView) findViewById(R.id.his_name)).setText(intent.getStringExtra("userName"));
        ((TextView) findViewById(R.id.his_id)).setText("ID:" + userId);
        findViewById(R.id.his_close).setOnClickListener(new HisInfoCloseClickListener(this));
        findViewById(R.id.his_header).setOnTouchListener(new HisInfoTouchListener(this));

        List<Fragment> tabFragments = new ArrayList<Fragment>();
        for (int i = 0; i < 3; i++) {
            PrizeRecordFragment fragment = new PrizeRecordFragment();
            // A new Bundle for each fragment keeps the INDEX values separate.
            Bundle bundle = new Bundle();
            bundle.putInt("INDEX", i);
            bundle.putLong("userId", userId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            tabFragments.add(fragment);
        }
        List<String> tabTitles = new ArrayList<String>();
        tabTitles.add("夺宝记录");
        tabTitles.add("中奖记录");
        tabTitles.add("晒单");

        AbSlidingTabView slidingTabView = new AbSlidingTabView(this);
        // A limit of 3 keeps all three record pages alive.
        slidingTabView.getViewPager().setOffscreenPageLimit(3);
        slidingTabView.setSlidingEnabled(false);
        slidingTabView.setTabTextColor(getResources().getColor(R.color.divide_left));
        slidingTabView.setTabSelectColor(getResources().getColor(R.color.master_yellow));
        slidingTabView.setTabBackgroundResource(R.drawable.tab_color);
        slidingTabView.setTabLayoutBackgroundResource(R.drawable.tabview_bg);
        slidingTabView.addItemViews(tabTitles, tabFragments);
        slidingTabView.setTabPadding(0, 20, 0, 20);
        slidingTabView.setOnPageChangeListener(this);
        ((FrameLayout) findViewById(R.id.bottom_container)).addView(slidingTabView);
    }
}
