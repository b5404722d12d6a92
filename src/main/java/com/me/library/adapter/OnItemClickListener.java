/*
 * Callback receiving the clicked view, its adapter position and the item at that position.
 */
package com.me.library.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
