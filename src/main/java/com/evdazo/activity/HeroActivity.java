/*
 * Shows goods for one category in a two-column grid, with paging through GoodsSearchApi.loadGoods.
 * Every request passes the intent's categoryId, null as the second argument and the current
 * pageIndex, and sends the result to HeroCallback. Refresh resets to page 1, load-more moves one
 * page on, and the first load uses whatever page the field holds.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.GoodsAdapter;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class HeroActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    XRecyclerView recyclerView;
    List<Goods> goodsList;
    GoodsAdapter goodsAdapter;
    /**
     * Starts at 1, which is the page onFirstLoad requests.
     */
    int pageIndex = 1;
    private long categoryId;
    private GoodsSearchApi api;

    ResponseCallback callback = new HeroCallback(this);

    @Override
    public void onRefresh() {
        // Refresh always restarts from the first page.
        pageIndex = 1;
        api.loadGoods(categoryId, null, pageIndex, callback);
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request is sent.
        pageIndex++;
        api.loadGoods(categoryId, null, pageIndex, callback);
    }

    @Override
    public void onFirstLoad() {
        showLoadingView();
        api.loadGoods(categoryId, null, pageIndex, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.layout_home_free);
        Intent intent = getIntent();
        // 0 when the caller passes no "categoryId" extra, and that value is sent as it is.
        categoryId = intent.getLongExtra("categoryId", 0L);
        showSecondDropdown().setText(intent.getStringExtra("title"));

        recyclerView = (XRecyclerView) findViewById(R.id.xrecycler_view);
        RecyclerViewHelper.setup(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(ItemDecorationFactory.create(this));
        recyclerView.setLoadingListener(this);

        goodsList = new ArrayList<Goods>();
        goodsAdapter = new GoodsAdapter(this, goodsList);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new HeroItemClickListener(this));

        api = new GoodsSearchApi(this);
        // Called last, because onFirstLoad needs api to be set.
        onFirstLoad();
    }
}
