package com.me.library.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Leaves space around each item (the background shows through as a divider). */
class SpaceDecoration extends RecyclerView.ItemDecoration {
    final int left;
    final int right;
    final int bottom;

    SpaceDecoration(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.set(left, 0, right, bottom);
    }
}
