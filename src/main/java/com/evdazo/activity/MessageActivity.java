/*
 * Lists site mail in a pull-to-refresh list whose rows have swipe menus. initViews sets an adapter
 * over the mails list and attaches listener objects for menu creation, menu clicks, swipes and row
 * clicks, each built with this activity; onCreate then calls onFirstLoad. Refresh and load-more
 * only change the page field and then reuse onFirstLoad, so every fetch goes through one method
 * and one callback.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.open.pulltorefreshswipemenulistview.PullToRefreshSwipeMenuListView;
import com.evdazo.R;
import com.evdazo.adapter.WebsiteMailAdapter;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.WebsiteMail;
import com.open.pulltorefreshswipemenulistview.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements IXListViewListener {

	// 消息列表
	PullToRefreshSwipeMenuListView mailListView;
	WebsiteMailAdapter mailAdapter;
	
	int totalPages;
	int page = 1;
	List<WebsiteMail> mails;
	ResponseCallback callback = new MessageRequestCallback(this);
	RelativeLayout emptyLayout2;
	EvdazoApi api;

	/**
	 * Converts density-independent pixels to pixels with the screen's display metrics and
	 * truncates the result; at density 2.0, 10 dp gives 20.
	 */
	private int dpToPx(int dp) {
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
	private void initViews(){
		setTitleText("消息中心");
		
		mails = new ArrayList<WebsiteMail>();
		emptyLayout2 = (RelativeLayout) findViewById(R.id.empty_layout2);
		
		mailListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.mail_list2);
		mailAdapter = new WebsiteMailAdapter(mails);
		mailListView.setAdapter(mailAdapter);
		mailListView.setPullRefreshEnable(true);
		mailListView.setPullLoadEnable(true);
		mailListView.setXListViewListener(this);
	
		// step 1. create a MenuCreator
		MessageSwipeMenuCreator creator = new MessageSwipeMenuCreator(this);
		// set creator
		mailListView.setMenuCreator(creator);
		// step 2. listener item click event
		mailListView.setOnMenuItemClickListener(new MessageSwipeMenuItemListener(this));

		
		// set SwipeListener
		mailListView.setOnSwipeListener(new MessageSwipeListener(this));
		mailListView.setOnItemClickListener(new MessageItemClickListener(this));
	}

	@Override
	public void onRefresh() {
		page = 1;
		onFirstLoad();
	}

	@Override
	public void onLoadMore() {
		// Advances first, so the first load-more asks for page 2.
		page++;
		onFirstLoad();
	}
	
	@Override
	public void onFirstLoad() {
		// The full loading view appears only for page 1, so later pages load without covering the
		// list.
		if(page==1)
			showLoadingView();
		// A new EvdazoApi is built on every load and stored in api.
		api = new EvdazoApi(this);
		api.getMessageList(page, callback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_message);
		
		initViews();
		
		onFirstLoad();
	}
}
