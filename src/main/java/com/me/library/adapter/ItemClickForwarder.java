/*
 * Click listener fixed to one adapter position; it looks up the adapter's listener at click time.
 */
package com.me.library.adapter;

import android.view.View;

class ItemClickForwarder<T> implements View.OnClickListener {
    final BaseRecyclerAdapter<T> adapter;
    final int position;

    ItemClickForwarder(BaseRecyclerAdapter<T> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skips the call when no listener is set or the list has shrunk to the captured position
        // or below.
        if (adapter.onItemClickListener != null && position < adapter.data.size()) {
            adapter.onItemClickListener.onItemClick(v, position, adapter.data.get(position));
        }
    }
}
