package com.me.library.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class ItemDecorationFactory {
    /** 1 px divider after each item of a list; orientation 1 vertical, 0 horizontal. */
    public static RecyclerView.ItemDecoration create(Context context, int orientation) {
        return new SpaceDecoration(0, orientation == LinearLayoutManager.VERTICAL ? 0 : 1, orientation == LinearLayoutManager.VERTICAL ? 1 : 0);
    }

    /** Spacing around the cells of a grid. */
    public static RecyclerView.ItemDecoration create(Context context) {
        // Two dp rounded to pixels, so a density of 3 gives 6 px.
        int space = Math.round(context.getResources().getDisplayMetrics().density * 2);
        return new SpaceDecoration(space, space, space);
    }
}
