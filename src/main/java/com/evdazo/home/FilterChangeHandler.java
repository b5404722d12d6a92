/*
 * Acts only when sort is 3: loads that hot page with the filter value and stores it as initialTab.
 */
package com.evdazo.home;

class FilterChangeHandler implements OnFilterChangeListener {
    final HomeFragment home;

    FilterChangeHandler(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onFilterSelected(int sort, int filter) {
        if (sort == 3) {
            home.loadHotPage(filter);
            home.initialTab = filter;
        }
    }
}
