/*
 * Screen listing goods in a two-column grid with pull-to-load, across four tabs that each keep
 * their own page counter. Requests go through GoodsApi. TestActivityCallback replaces the list
 * when the current tab's counter is 1 and appends otherwise, so each counter must be set before
 * its request.
 */
package com.me.library.test;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.GoodsAdapter;
import com.evdazo.api.GoodsApi;
import com.evdazo.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity implements XRecyclerView.LoadingListener {

	private XRecyclerView recyclerView;
	private GoodsApi dataLoader;
	private int itemMarginLarge;
	private int itemMarginSmall;
	
	List<Goods> goodsList;
	GoodsAdapter goodsAdapter;
	
	/**
	 * One page counter per tab index 0 to 3; each starts at 1.
	 */
	int[] pageNumbers = {1,1,1,1};
	int tabIndex;
	
	public void loadFilter(int filterIndex) {
		// Only tab 3 is filtered; it sends an empty keyword with the filter index and its own
		// page.
		if(tabIndex == 3){
			dataLoader.loadIndexList("", filterIndex, pageNumbers[3], responseCallback);
		}
	}
	
	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		loadNextPage();
	}
	
	@Override
	public void onFirstLoad() {
		// Resetting to 1 makes the callback clear the list instead of appending.
		pageNumbers[tabIndex] = 1;
		
		if(dataLoader == null){
			dataLoader = new GoodsApi(this);
		}
		if (tabIndex == 0) {
			dataLoader.loadIndexList("hot", pageNumbers[tabIndex], responseCallback);
		} else if (tabIndex == 1) {
			dataLoader.loadIndexList("newst", pageNumbers[tabIndex], responseCallback);
		} else if (tabIndex == 2) {
			dataLoader.loadIndexList("fast", pageNumbers[tabIndex], responseCallback);
		} else if (tabIndex == 3) {
			loadFilter(0);
		}
	}
	
	public void loadNextPage() {
		// Incremented before the request, so the callback sees a page above 1 and appends: page 1
		// becomes 2.
		pageNumbers[tabIndex]++;
		if (tabIndex == 0) {
			dataLoader.loadIndexList("hot", pageNumbers[tabIndex],responseCallback);
		} else if (tabIndex == 1) {
			dataLoader.loadIndexList("newst", pageNumbers[tabIndex],responseCallback);
		} else if (tabIndex == 2) {
			dataLoader.loadIndexList("fast", pageNumbers[tabIndex],responseCallback);
		} else if (tabIndex == 3) {
			// Passes the public filterIndex field, so the last chosen filter is kept while paging.
			loadFilter(filterIndex);
		}
	}
	
	public int filterIndex = 0;
	
	
	/**
	 * Holds this activity so responses can update goodsList and goodsAdapter.
	 */
	ResponseCallback responseCallback = new TestActivityCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_test);
		
		recyclerView = (XRecyclerView) findViewById(R.id.xrv_content);

		// Two columns per row.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		recyclerView.setLayoutManager(layoutManager);
		
		recyclerView.setRefreshProgressStyle(22);
		recyclerView.setLoadingMoreProgressStyle(7);
		recyclerView
				.setArrowImageView(R.drawable.iconfont_downgrey);
		
		goodsList = new ArrayList<>();
	
		goodsAdapter = new GoodsAdapter(this, goodsList);
		recyclerView.setAdapter(goodsAdapter);
		
		itemMarginLarge = this.getResources().getDimensionPixelSize(
				R.dimen.serial_margin_large);
		itemMarginSmall = this.getResources().getDimensionPixelSize(
				R.dimen.serial_margin_small);
		dataLoader = new GoodsApi(this);
		// Only tab 0 loads here, with its counter still at 1.
		if (tabIndex == 0) {
			dataLoader.loadIndexList("hot", pageNumbers[tabIndex], responseCallback);
		} 
	}
}
