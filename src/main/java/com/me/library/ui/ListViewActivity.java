/*
 * Base activity for a vertical list in an XRecyclerView, with a divider from
 * ItemDecorationFactory, pull-to-refresh and load-more. onCreate builds the list and then asks the
 * subclass for its first data. Refresh and load-more gestures call refreshData and loadMoreData.
 * The subclass ends each load with refreshComplete or loadMoreComplete so the view leaves its
 * loading state.
 */
package com.me.library.ui;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.evdazo.R;

public abstract class ListViewActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    protected XRecyclerView recyclerView;
    /**
     * Protected, so subclasses can reach the divider added in onCreate, for example to remove it.
     */
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * 将XRecyclerView设置为下拉刷新完成状态
     */
    public void refreshComplete() {
        recyclerView.refreshComplete();
    }

    /**
     * 将XRecyclerView设置为上拉加载更多完成状态
     */
    public void loadMoreComplete() {
        recyclerView.loadMoreComplete();
    }

    /**
     * 刷新数据
     */
    public abstract void refreshData();

    /**
     * 加载更多数据
     */
    public abstract void loadMoreData();

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }


    /**
     * 初始化数据
     */
    public abstract void loadInitialData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recycler_view);
        resetTitleBar();
        recyclerView = (XRecyclerView) findViewById(R.id.recycler_view);
        RecyclerViewHelper.setup(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        itemDecoration = ItemDecorationFactory.create(this, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLoadingListener(this);

        // Called after every part of the list is set up, so subclasses may use recyclerView here.
        loadInitialData(); //初始化数据
    }
}
