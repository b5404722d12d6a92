/*
 * Lists the current user's participation records page by page. onCreate reads pageFlag, sets up an
 * XRecyclerView with load-more enabled, and requests page 1. Each onLoadMore asks for the next
 * page, and JoinRecordCallback handles every response.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.CrazyJoinRecordAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.model.CrazyJoinRecord;

import java.util.ArrayList;
import java.util.List;

public class CrazyJoinRecordActivity extends BaseActivity implements XRecyclerView.LoadingListener {

	private int pageFlag;// 场次标记
	CrazyJoinRecordAdapter adapter;
	private XRecyclerView recyclerView;// 参与记录列表
	private TopicAccountApi topicService;
	List<CrazyJoinRecord> records;

	private int pageNo = 1;
	ResponseCallback dataCallback = new JoinRecordCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_crazy_join_record);
		Intent intent = getIntent();
		if (intent != null) {
			// Defaults to 0 when the extra is missing, and is handed to the adapter.
			pageFlag = intent.getIntExtra("pageFlag", 0);
		}
		setTitleText("参与记录");
		{
			recyclerView = (XRecyclerView) findViewById(R.id.joinRecordRecyclerView);
			RecyclerViewHelper.setup(recyclerView);
			LinearLayoutManager manager = new LinearLayoutManager(CrazyJoinRecordActivity.this);
			manager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView.addItemDecoration(ItemDecorationFactory.create(this, LinearLayoutManager.VERTICAL));
			recyclerView.setLayoutManager(manager);
			recyclerView.setPullRefreshEnabled(false);
			// Load-more is on, so reaching the end of the list calls onLoadMore.
			recyclerView.setLoadingMoreEnabled(true);
			recyclerView.setLoadingListener(this);
		}
		// The same list object backs the adapter.
		records = new ArrayList<CrazyJoinRecord>();
		adapter = new CrazyJoinRecordAdapter(this, records, pageFlag);
		recyclerView.setAdapter(adapter);
		// topicService must be created before the first request just below.
		topicService = new TopicAccountApi(this);
		topicService.loadSupportUserRecords(pageNo, dataCallback);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// The increment comes before the request, so the first load-more asks for page 2. The page
		// is not reset in this class.
		pageNo++;
		topicService.loadSupportUserRecords(pageNo, dataCallback);
	}

}
