/*
 * Selects the tab at the given position, stores it as tabIndex and refreshes the home data.
 */
package com.evdazo.home;

class SortChangeHandler implements OnSortChangeListener {

    final HomeFragment home;

    SortChangeHandler(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onSortSelected(int position) {
        home.selectTab(position);
        home.tabIndex = position;
        home.refreshData();
    }
}
