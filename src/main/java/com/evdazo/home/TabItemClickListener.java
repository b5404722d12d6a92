/*
 * Handles tab taps: a first tap on a tab reports a sort change, and further taps on that tab
 * report filter changes while flipping its arrow. State is kept in the tapped view's fields a and
 * b and in the host's tabItemView.
 */
package com.evdazo.home;

import android.view.View;

import com.ab.view.sliding.AbTabItemView;
import com.evdazo.R;

class TabItemClickListener implements View.OnClickListener {

    final HomeFragment host;

    TabItemClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        AbTabItemView abTabItemView = (AbTabItemView) v;
        int index = (int) abTabItemView.getTag();
        // Tapping a different tab resets the previous tab's a to 0, so returning to it counts as a
        // first tap again.
        if (host.tabItemView != null) {
            if (index != (int)host.tabItemView.getTag()) {
                host.tabItemView.a = 0;
            }
        }
        if (abTabItemView.a == 0) {
            // With two or fewer titles no sort change is reported.
            if (host.tabTitles.size() <= 2) {
            } else if (host.sortChangeListener != null) {
                host.sortChangeListener.onSortSelected(index);
            }
        }
        abTabItemView.a ++;

        // Further clicks on the same tab toggle its sort direction
        if (host.filterChangeListener!= null && abTabItemView.a > 1) {
            // Example: second tap gives a = 2 with b = 0, so b becomes 1, the down arrow shows and
            // 1 is sent; the third tap takes the else branch and sends 0.
            if (abTabItemView.a % 2 == 0 && abTabItemView.b == 0) {
                abTabItemView.b = 1;
                abTabItemView.getSort().setImageResource(R.drawable.tab_sort_down);
                host.filterChangeListener.onFilterSelected(index, 1);
            } else {
                abTabItemView.b = 0;
                abTabItemView.getSort().setImageResource(R.drawable.tab_sort_up);
                host.filterChangeListener.onFilterSelected(index, 0);
            }
        }

        host.tabItemView = abTabItemView;
    }
}
