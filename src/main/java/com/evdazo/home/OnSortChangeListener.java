/*
 * Callback that receives the position of a newly selected sort tab.
 */
package com.evdazo.home;

public interface OnSortChangeListener {
    public void onSortSelected(int position);
}
