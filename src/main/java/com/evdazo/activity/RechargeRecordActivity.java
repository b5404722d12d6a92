/*
 * Lists the user's recharge records page by page. onCreate shows the loading view and requests
 * page 1; a footer pull requests the next page and a header pull goes back to page 1. All
 * responses arrive in one RechargeRecordCallback, and emptyStyle, emptyText and emptyIconRes set
 * up the empty state.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.ab.http.ResponseCallback;
import com.ab.view.pullview.AbOnFooterLoadListener;
import com.ab.view.pullview.AbOnHeaderRefreshListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.RechargeRecordAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.model.RechargeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 * 
 */
public class RechargeRecordActivity extends BaseActivity implements AbOnFooterLoadListener, AbOnHeaderRefreshListener {

	AbPullToRefreshView pullView;
	private ListView recordListView;

	List<RechargeRecord> records;
	RechargeRecordAdapter recordAdapter;

	private TopicAccountApi recordApi;

	int pageIndex = 1;
	ResponseCallback requestCallback = new RechargeRecordCallback(this);

	// 加载下一页
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// pageIndex moves forward before the request, so the first footer load asks for page 2.
		pageIndex++;
		recordApi.loadRechargeList(pageIndex, requestCallback);
	}

	// 从第一页重新加载
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		pageIndex = 1;
		recordApi.loadRechargeList(pageIndex, requestCallback);
	}

	@Override
	public void onFirstLoad() {
		// Reuses the current pageIndex, so after footer loads this repeats the latest page rather
		// than page 1.
		recordApi.loadRechargeList(pageIndex, requestCallback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.activity_recharge_record);
		setTitleText("充值记录");

		pullView = (AbPullToRefreshView) findViewById(R.id.listView_mVcash);
		pullView.setOnHeaderRefreshListener(this);
		pullView.setOnFooterLoadListener(this);
		recordListView = (ListView) findViewById(R.id.myCashListview);
		records = new ArrayList<RechargeRecord>();
		recordAdapter = new RechargeRecordAdapter(
				records);
		recordListView.setAdapter(recordAdapter);

		recordApi = new TopicAccountApi(this);
		showLoadingView();
		recordApi.loadRechargeList(pageIndex, requestCallback);

		emptyStyle = 2;
		emptyText = "目前没有任何明细";
		emptyIconRes = R.drawable.tt_notice;
	}
}
