package com.evdazo.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ab.util.AbViewUtil;
import com.evdazo.R;

class HomeScrollListener extends RecyclerView.OnScrollListener {

    final HomeFragment home;

    HomeScrollListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        home.signDays += dy;

        if (home.bannerPager == null || home.bannerPager.getHeight() <= 0 ) {
            return;
        }

        int bannerHeight = home.bannerPager.getHeight();
        int searchHeight = (int) AbViewUtil.dip2px(home.getActivity(), 48);
        int headerHeight = home.headerLayout.getHeight();
        int searchMargin = (int) AbViewUtil.dip2px(home.getActivity(), 32);
        int hotEntryHeight = 0;
        if (home.hotEntryLayout.getVisibility() == View.VISIBLE) {
            hotEntryHeight += home.hotEntryLayout.getHeight();
        }
        int secondEntryHeight = 0;
        if (home.secondEntryLayout.getVisibility() == View.VISIBLE) {
            secondEntryHeight += home.secondEntryLayout.getHeight();
        }
        int thirdEntryHeight = 0;
        if (home.thirdEntryLayout.getVisibility() == View.VISIBLE) {
            thirdEntryHeight += home.thirdEntryLayout.getHeight();
        }
        int rowEntryHeight = 0;
        if (home.entryRowLayout.getVisibility() == View.VISIBLE) {
            rowEntryHeight += home.entryRowLayout.getHeight();
        }

        // Scroll offset from which the floating tab bar is shown
        home.pageIndex = hotEntryHeight + secondEntryHeight + thirdEntryHeight + rowEntryHeight + headerHeight + bannerHeight + searchMargin - searchHeight;

        if (home.signDays >= home.pageIndex) {
            home.tabScrollView.setVisibility(View.VISIBLE);
        } else {
            home.tabScrollView.setVisibility(View.INVISIBLE);
        }

        // Fade the search bar background in while scrolling past the banner
        if (home.signDays > bannerHeight) {
            home.searchBar.setText(home.getResources().getString(R.string.yao_hao_ma));
            if (home.signDays < bannerHeight + searchHeight) {
                int alpha = (int) (new Float(home.signDays - bannerHeight) / new Float(searchHeight) * 255) ;
                home.searchBar.getBackground().setAlpha(alpha);
            } else {
                home.searchBar.getBackground().setAlpha(255);
            }
        } else {
            home.searchBar.setText("");
            home.searchBar.getBackground().setAlpha(0);
        }
    }
}
