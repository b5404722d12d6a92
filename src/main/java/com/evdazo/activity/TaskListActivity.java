/*
 * Shows the user's credit tasks in a vertical list with no pull-to-refresh or load-more. The title
 * comes from the launching intent's "title" extra. Loading happens only when the intent carries an
 * "index" of 0 or more, because only then is the API object created.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.TaskListAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.model.UserTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表
 */
public class TaskListActivity extends BaseActivity{

	List<UserTask> userTasks;
	TaskListAdapter taskAdapter;
	/**
	 * -1 means no index was passed; it then stays -1 and no data is ever requested.
	 */
	int selectedIndex = -1;
	private String title = "任务列表";
	private TopicAccountApi topicApi;
	private ResponseCallback dataCallback = new TaskListCallback(this);
	PlatformActionListener shareListener = new TaskListShareListener(this);

	// 任务列表
	private XRecyclerView recyclerView;

	@Override
	public void onFirstLoad() {
		// Null when onCreate saw no index, so onResume then loads nothing.
		if (topicApi != null) {
			topicApi.loadCreditsList(dataCallback);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.item_xrecyclerview);
		resetTitleBar();

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("title")) {
				title = intent.getStringExtra("title");
			}
			selectedIndex = intent.getIntExtra("index", -1);
		}

		showSecondDropdown().setText(title);
		recyclerView = (XRecyclerView) findViewById(R.id.rv_items);

		LinearLayoutManager layout = new LinearLayoutManager(this);
		layout.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.addItemDecoration(ItemDecorationFactory.create(this, LinearLayoutManager.VERTICAL));
		recyclerView.setLayoutManager(layout);
		recyclerView.setPullRefreshEnabled(false);
		recyclerView.setLoadingMoreEnabled(false);

		userTasks = new ArrayList<>();
		taskAdapter = new TaskListAdapter(userTasks, this);
		recyclerView.setAdapter(taskAdapter);
		
		// Example: index 2 shows the loading view and creates topicApi, and the onResume that
		// follows onCreate sends the request.
		if(selectedIndex >= 0) {
			showLoadingView();
			topicApi = new TopicAccountApi(this);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		onFirstLoad();
	}
}
