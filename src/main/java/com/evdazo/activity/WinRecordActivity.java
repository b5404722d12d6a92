/*
 * Paged list of the user's win records built on ListViewActivity. loadInitialData sets up the
 * adapter and the API and loads page 1. Refresh resets to page 1 and load-more fetches the next
 * page; all of them report to WinRecordCallback.
 */
package com.evdazo.activity;

import android.content.Intent;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.http.ResponseCallback;
import com.me.library.ui.ListViewActivity;
import com.evdazo.adapter.WinRecordAdapter;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.WinRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖纪录
 */
public class WinRecordActivity extends ListViewActivity{
	
	// 接口
	private EvdazoApi api;
	List<WinRecord> winRecords;
	WinRecordAdapter winRecordAdapter;
	int pageIndex = 1;
	ResponseCallback pageCallback = new WinRecordCallback(this);
	Intent detailIntent;

	// 清空并重置数据
	@Override
	public void refreshData() {
		pageIndex = 1;
		api.getLotteryList(pageIndex, pageCallback);
	}

	@Override
	public void loadMoreData() {
		// Incremented before the request, so from page 1 the first load-more asks for page 2.
		pageIndex++;
		api.getLotteryList(pageIndex, pageCallback);
	}

	@Override
	public void onFirstLoad() {
		pageIndex = 1;
		api.getLotteryList(pageIndex, pageCallback);
	}

	PlatformActionListener shareListener = new WinRecordShareListener(this);
	
	@Override
	public void loadInitialData() {
		setTitleText("中奖纪录");
		winRecords = new ArrayList<>();
		winRecordAdapter = new WinRecordAdapter(this, winRecords, shareListener);
		recyclerView.setAdapter(winRecordAdapter);
		winRecordAdapter.setOnItemClickListener(new WinRecordItemClickListener(this));

		api = new EvdazoApi(this);
		showLoadingView();
		onFirstLoad();
		emptyText = "你还没有中奖纪录哦";
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 8000 reloads on result 9000 and closes this screen on any other result. 8010 with 8011
		// sets isShow 2 on the record at the returned position (0 if absent) and redraws. 2016
		// always reloads.
		if (requestCode == 8000) {
			if (resultCode == 9000) {
				onFirstLoad();
			} else {
				finish();
			}
		} else if (requestCode == 8010) {
			if (resultCode == 8011) {
				int position = data.getIntExtra("position", 0);
				winRecords.get(position).setIsShow(2);
				winRecordAdapter.notifyDataSetChanged();
			}
		} else if(requestCode == 2016) {
			// 刷新
			onFirstLoad();
		}
	}
}
