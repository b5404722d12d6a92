/*
 * Fragment base for a vertical XRecyclerView list with a divider, pull-to-refresh and load-more.
 * onCreateContentView inflates the recycler layout, sets up the list and calls loadInitialData
 * before returning the view. Refresh and load-more gestures go to refreshData and loadMoreData,
 * and subclasses end each load with refreshComplete or loadMoreComplete.
 */
package com.me.library.ui;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.evdazo.R;

public abstract class RecyclerFragment extends BaseListFragment implements XRecyclerView.LoadingListener {

    protected XRecyclerView recyclerView;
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

    public abstract void loadInitialData();

    /**
     * 刷新数据
     */
    public abstract void refreshData();

    /**
     * 加载更多数据
     */
    public abstract void loadMoreData();
    
    

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the root element of the XML are not
        // applied.
        View view = inflater.inflate(R.layout.activity_recycler_view, null);
        recyclerView = (XRecyclerView) view.findViewById(R.id.recycler_view);
        RecyclerViewHelper.setup(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Uses the host activity as context, so it needs the fragment to be attached.
        itemDecoration = ItemDecorationFactory.create(getActivity(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLoadingListener(this);

        // Runs after the list is fully set up and before the view is returned, so subclasses can
        // use recyclerView here.
        loadInitialData(); //初始化数据
        return view;
    }

    @Override
    public void onRefresh() {
        // 刷新数据
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // 加载更多数据
        loadMoreData();
    }
}
