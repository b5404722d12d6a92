/*
 * Lists past drawn topics for one of four rooms. The intent's pageFlag picks the header icon and
 * name, and pageFlag + 1 is sent as the category to loadOpenTopics. Refresh and first load restart
 * at page 1, while load-more moves on a page. CrazyPastCallback handles every response.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.ListViewActivity;
import com.evdazo.R;
import com.evdazo.adapter.CrazyPastAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.model.CrazyPast;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期开奖页面
 */
public class CrazyPastActivity extends ListViewActivity {

	private int pageFlag;// 用于标记显示四个不同场次
	CrazyPastAdapter adapter;

	private TopicAccountApi topicService;
	List<CrazyPast> records;

	int pageNo = 1;
	// 列表顶部显示类别
	private ImageView roomIcon;
	private TextView roomName;

	ResponseCallback dataCallback = new CrazyPastCallback(this);
	@Override
	public void refreshData() {
		pageNo=1;
		// pageFlag values 0 to 3 map to categories 1 to 4.
		topicService.loadOpenTopics(pageNo, pageFlag + 1, dataCallback);
	}

	@Override
	public void loadMoreData() {
		// The increment comes before the request, so the first load-more asks for page 2.
		pageNo++;
		topicService.loadOpenTopics(pageNo, pageFlag + 1, dataCallback);
	}

	@Override
	public void onFirstLoad() {
		pageNo=1;
		topicService.loadOpenTopics(pageNo, pageFlag + 1, dataCallback);
	}

	@Override
	public void loadInitialData() {
		setTitleText("往期开奖");
		Intent intent = getIntent();
		if (intent != null) {
			// Defaults to 0, the first room, when the extra is missing.
			pageFlag = intent.getIntExtra("pageFlag", 0);
		}
		records = new ArrayList<>();
		adapter = new CrazyPastAdapter(CrazyPastActivity.this, records);
		recyclerView.setAdapter(adapter);
		View topView = View.inflate(this, R.layout.listview_header_past, null);
		roomIcon = (ImageView) topView.findViewById(R.id.roomIcon);
		roomName = (TextView) topView.findViewById(R.id.roomName);
		// Values outside 0 to 3 leave the header icon and name unset.
		switch (pageFlag) {
		case 0:
			roomIcon.setImageResource(R.mipmap.room_activity);
			roomName.setText("热身场");
			break;
		case 1:
			roomIcon.setImageResource(R.mipmap.room_gendan);
			roomName.setText("中级场");
			break;
		case 2:
			roomIcon.setImageResource(R.mipmap.room_xiekuan);
			roomName.setText("高级场");
			break;
		case 3:
			roomIcon.setImageResource(R.mipmap.room_topic);
			roomName.setText("大师场");
			break;
		}
		// The header is added after the adapter is set, so it sits above the list.
		recyclerView.addHeaderView(topView);
		// The service must be created before onFirstLoad sends the first request.
		topicService = new TopicAccountApi(CrazyPastActivity.this);
		onFirstLoad();
	}
}
