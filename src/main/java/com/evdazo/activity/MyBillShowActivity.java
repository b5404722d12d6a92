/*
 * Shows the user's own share-order posts in the inherited list screen. loadInitialData builds the
 * list, the adapter with the share listener and the DisplayApi, then calls onFirstLoad.
 * refreshData and loadMoreData set the page and send the same listUserDisplays request with one
 * callback.
 */
package com.evdazo.activity;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.http.ResponseCallback;
import com.me.library.ui.ListViewActivity;
import com.evdazo.adapter.BillShareAdapter;
import com.evdazo.api.DisplayApi;
import com.evdazo.model.BillShow;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒单记录列表 页面
 */
public class MyBillShowActivity extends ListViewActivity {
	
	List<BillShow> bills;
	BillShareAdapter billAdapter;
	/**
	 * One-based page; refresh resets it and load-more advances it before requesting.
	 */
	int page = 1;
	private DisplayApi billService;
	ResponseCallback callback = new MyBillShowRequestCallback(this);
	/**
	 * Given to the adapter so share actions report back to this object.
	 */
	PlatformActionListener shareListener = new MyBillShowShareListener(this);
	
	@Override
	public void refreshData() {
		page = 1;
		billService.listUserDisplays(page, callback);
	}

	@Override
	public void loadMoreData() {
		page ++;
		billService.listUserDisplays(page, callback);
	}

	@Override
	public void onFirstLoad() {
		showLoadingView();
		billService.listUserDisplays(page, callback);
	}

	@Override
	public void loadInitialData() {
		setTitleText("晒单记录");
		
		bills = new ArrayList<BillShow>();
		
		billAdapter = new BillShareAdapter(this, bills, shareListener);
		recyclerView.setAdapter(billAdapter);
		billAdapter.setOnItemClickListener(new MyBillShowItemClickListener(this));
		
		// Created before onFirstLoad, which calls it at once.
		billService = new DisplayApi(this);
		onFirstLoad();
		// Set after the first request has already been sent.
		emptyText = "你还没有晒单记录哦";
	}

}
