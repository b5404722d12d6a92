// Replacement for the XRecyclerView sliding-button add-on's delete-click listener (not served).
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.view.View;

public interface OnDeleteClickListener {
    void onDeleteClick(View view, int position);
}
