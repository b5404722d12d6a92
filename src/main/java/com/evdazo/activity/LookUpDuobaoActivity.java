/*
 * Shows the treasure numbers of one order record for one user in a grid with pull-to-refresh.
 * onCreate builds the views and adapter, reads orderRecordId and userId from the launching intent,
 * creates the CartOrderApi and calls onFirstLoad. Later requests come from header refresh, which
 * sets page back to 1, and footer load, which advances it. Every request passes the same callback,
 * record and user, so the shared page field is the only value that differs between requests.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.ab.view.pullview.AbOnFooterLoadListener;
import com.ab.view.pullview.AbOnHeaderRefreshListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.DuobaoNumAdapter;
import com.evdazo.api.CartOrderApi;
import com.evdazo.model.DuobaoNum;
import com.evdazo.model.LookupDuobaoNum;

import java.util.ArrayList;
import java.util.List;

public class LookUpDuobaoActivity extends BaseActivity implements AbOnFooterLoadListener, AbOnHeaderRefreshListener {

	private GridView gridView;
	TextView joinCountText;
	AbPullToRefreshView refreshView;
	
	/**
	 * One-based page number sent with each getTreasureNos request.
	 */
	int page = 1;
	private long orderRecordId;
	private long userId;
	private CartOrderApi loader;
	
	List<DuobaoNum> duobaoNums = new ArrayList<DuobaoNum>();
	DuobaoNumAdapter adapter;
	LookupDuobaoNum lookupResult;
	
	ResponseCallback callback = new LookUpDuobaoRequestCallback(this);

	private void initViews(){
		setTitleText("查看夺宝号");

		gridView = (GridView) findViewById(R.id.gridview);
		joinCountText = (TextView) findViewById(R.id.empty);
		refreshView = (AbPullToRefreshView) findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterLoadListener(this);
		refreshView.setLoadMoreEnable(false);

	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// Advances before the request, so the first footer load asks for page 2.
		page++;
		loader.getTreasureNos(callback, orderRecordId, userId, page);
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		// Resets to page 1 so a refresh starts again from the first page.
		page = 1;
		loader.getTreasureNos(callback, orderRecordId, userId, page);
	}

	@Override
	public void onFirstLoad() {
		showLoadingView();
		loader.getTreasureNos(callback, orderRecordId, userId, page);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_buy_history);

		initViews();
		
		adapter = new DuobaoNumAdapter(duobaoNums, this);
		gridView.setAdapter(adapter);
		
		Intent intent = getIntent();
		if(intent!=null){
			// Missing extras leave both ids at 0L, and the request is still sent with those
			// values.
			orderRecordId = intent.getLongExtra("orderRecordId", 0L);
			userId = intent.getLongExtra("userId", 0L);
		}
		
		// The loader must exist before onFirstLoad, which uses it straight away.
		loader = new CartOrderApi(this);
		onFirstLoad();
	}
	

}
