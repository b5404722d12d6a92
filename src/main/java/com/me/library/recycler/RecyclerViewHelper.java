package com.me.library.recycler;

import com.evdazo.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class RecyclerViewHelper {
    /** The app's pull-to-refresh look: spinner styles and the pull arrow. */
    public static void setup(XRecyclerView recyclerView) {
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
    }
}
