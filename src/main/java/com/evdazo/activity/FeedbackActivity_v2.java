/*
 * Chat-style feedback screen: a paged list of past feedback above an input box. Feedback can be
 * sent as typed text or as one picked image. onCreate builds the list over feedList and requests
 * page 1 through EvdazoApi, and each header pull requests the next page. Sending passes either the
 * text or the image path to submitAdvice, with the other argument empty. Every request shares
 * loadListener, so one callback handles both list pages and submit replies.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.ab.http.ResponseCallback;
import com.ab.view.pullview.AbOnFooterLoadListener;
import com.ab.view.pullview.AbOnHeaderRefreshListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.me.library.ui.PicSingleSelectActivity_V2;
import com.evdazo.R;
import com.evdazo.adapter.FeedAdapter;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.FeedInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 *
 */
public class FeedbackActivity_v2 extends PicSingleSelectActivity_V2 implements View.OnClickListener, AbOnFooterLoadListener,
		AbOnHeaderRefreshListener {

	EditText inputEdit;

	ListView feedListView;

	AbPullToRefreshView refreshView;

	private Button submitButton;

	private ImageView clearButton;

	private String content;

	List<FeedInfo> feedList;

	List<FeedInfo> historyFeeds;

	/**
	 * Starts at 1; each header pull increments it before requesting, so the first pull asks for
	 * page 2.
	 */
	private int pageNumber = 1;

	private EvdazoApi feedbackRequest;

	ResponseCallback loadListener = new FeedbackV2Callback(this);

	FeedAdapter feedAdapter;

	private void initViews() {
		resetTitleBar();
		setTitleText("意见反馈");
		submitButton = (Button) findViewById(R.id.submit_button);
		inputEdit = (EditText) findViewById(R.id.input_edit);
		clearButton = (ImageView) findViewById(R.id.clear_button);

		feedListView = (ListView) findViewById(R.id.feed_list_view);

		submitButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		refreshView = (AbPullToRefreshView) findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterLoadListener(this);
		// Footer loading is turned off; only the header pull fetches more pages.
		refreshView.setLoadMoreEnable(false);

		bindAvatarView(clearButton, null);
		inputEdit.setOnFocusChangeListener(new FocusScrollListener(this));
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {

	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		pageNumber++;
		feedbackRequest.getAdviceList(pageNumber, loadListener);
	}

	@Override
	protected void onPathSelected(String path) {
		// The loading dialog is shown only for image sends; the text send in onClick shows none.
		showLoadingDialog();
		feedbackRequest.submitAdvice(path, "", loadListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_button:
			content = inputEdit.getText().toString();
			// Empty text sends nothing and gives no message.
			if (!TextUtils.isEmpty(content)) {
				feedbackRequest.submitAdvice("", content, loadListener);
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_feedback_v2);
		initViews();
		feedList = new ArrayList<FeedInfo>();
		feedAdapter = new FeedAdapter(this, feedList);
		feedListView.setAdapter(feedAdapter);
		feedbackRequest = new EvdazoApi(this);
		feedbackRequest.getAdviceList(pageNumber, loadListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every Back event finishes the screen at once and is not passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
