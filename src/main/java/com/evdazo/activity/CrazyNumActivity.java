/*
 * Shows lucky codes in a grid, either all codes of one topic release or those of one support
 * record, as chosen by the "all" extra. loadInitialData reads the extras, builds the adapter and
 * service, then calls onFirstLoad. Refresh and first load reset pageNo to 1, while load-more
 * increments it. All three pick the endpoint from allRecords, and NumListCallback handles the
 * responses.
 */
package com.evdazo.activity;

import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.me.library.ui.GridViewActivity;
import com.evdazo.adapter.CrazyNumAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.model.CrazyNum;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运码显示界面
 */
public class CrazyNumActivity extends GridViewActivity {

	List<CrazyNum> numbers;
	CrazyNumAdapter adapter;
	private int pageFlag;
	private long supportRecordId;
	private long topicReleaseId;
	private boolean allRecords;//是否用于展示所有幸运码
	int pageNo=1;
	private TopicAccountApi topicService;
	ResponseCallback dataCallback = new NumListCallback(this);
	@Override
	public void refreshData() {
		pageNo = 1;
		if(allRecords){
			// pageFlag + 1 turns the 0-based index from the caller into the value sent to the api;
			// pageFlag 0 sends 1.
			topicService.loadGoldNoReleases(pageFlag + 1,topicReleaseId, pageNo, dataCallback);
			return;
		}
		topicService.loadGoldNoUsers(pageFlag + 1, supportRecordId, pageNo, dataCallback);
	}

	@Override
	public void loadMoreData() {
		// The increment comes before the request, so the first load-more asks for page 2.
		pageNo++;
		if(allRecords){
			topicService.loadGoldNoReleases(pageFlag + 1,topicReleaseId, pageNo, dataCallback);
			return;
		}
		topicService.loadGoldNoUsers(pageFlag + 1, supportRecordId, pageNo, dataCallback);
	}

	@Override
	public void onFirstLoad() {
		pageNo = 1;
		if (allRecords) {
			topicService.loadGoldNoReleases(pageFlag + 1, topicReleaseId, pageNo, dataCallback);
			return;
		}
		topicService.loadGoldNoUsers(pageFlag + 1, supportRecordId, pageNo, dataCallback);
	}

	@Override
	public void loadInitialData() {
		setTitleText("我的幸运码");
		Intent intent = getIntent();
		if (intent != null) {
			pageFlag = intent.getIntExtra("pageFlag", 0);
			// Both ids default to 0 when their extras are missing.
			supportRecordId = intent.getLongExtra("supportRecordId", 0l);
			topicReleaseId = intent.getLongExtra("topicReleaseId", 0l);
			allRecords = intent.getBooleanExtra("all",false);
		}
		numbers = new ArrayList<>();
		adapter = new CrazyNumAdapter(CrazyNumActivity.this, numbers);
		recyclerView.setAdapter(adapter);
		// The service must exist before onFirstLoad sends the first request.
		topicService = new TopicAccountApi(this);
		onFirstLoad();
	}


}
