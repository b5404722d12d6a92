package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.me.library.ui.CartAnimActivity;
import com.evdazo.R;
import com.evdazo.adapter.GoodsAdapter2;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class Area10Activity extends CartAnimActivity implements
	View.OnClickListener, XRecyclerView.LoadingListener {

    XRecyclerView recyclerView;

	private RecyclerView.ItemDecoration itemDecoration;

	List<Goods> goods;
	GoodsAdapter2 goodsAdapter;

	int page = 1;
	private GoodsSearchApi api;

	/**
	 * 刷新操作
	 */
	@Override
	public void onRefresh() {
		page = 1;
		api.loadGoods(0, null, 10, page, callback);
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		page++;
		api.loadGoods(0, null, 10, page, callback);
	}

	@Override
	public void onFirstLoad() {
		api.loadGoods(0, null,10, page, callback);
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.badge_layout:
			startActivity(new Intent(this, OrderActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.layout_home_free);

		showSecondDropdown().setText("十元专区");
		initBadge(showThirdIcon());
		refreshBadge();

		showThirdIcon().setVisibility(View.INVISIBLE);
		recyclerView = (XRecyclerView) findViewById(R.id.xrecycler_view);
		RecyclerViewHelper.setup(recyclerView);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        itemDecoration = ItemDecorationFactory.create(
                this, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLoadingListener(this);
        
        goods = new ArrayList<Goods>();
		goodsAdapter = new GoodsAdapter2(this, goods);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new Area10ItemClickListener(this));
		
		api = new GoodsSearchApi(this);
		showLoadingView();
		api.loadGoods(0, null, 10, page, callback);
	}

	ResponseCallback callback = new Area10Callback(this);

	@Override
	protected void onResume() {
		super.onResume();
		refreshBadge();
	}
}
