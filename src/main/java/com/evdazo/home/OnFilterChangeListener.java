/*
 * Callback for a chosen filter, passed as a sort and a filter value.
 */
package com.evdazo.home;

public interface OnFilterChangeListener {
    public void onFilterSelected(int sort, int filter);
}
