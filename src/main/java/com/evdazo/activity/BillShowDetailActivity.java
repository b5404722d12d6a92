/*
 * Shows one review in detail: a header with the author, text, item title and numbers, followed by
 * a ListView of its images. onCreate binds the pull-to-refresh view with load-more off. setupViews
 * then reads displayId, builds the header and adapter and calls onFirstLoad, which requests the
 * details through DisplayApi. BillShowDetailCallback handles the reply. The detail field stays
 * null until it is set, and the calculation link works only after that.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.ab.view.pullview.AbOnFooterLoadListener;
import com.ab.view.pullview.AbOnHeaderRefreshListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.me.library.ui.BaseActivity;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.adapter.ImageGalleryAdapter;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.DisplayApi;
import com.evdazo.model.BillShowDetail;
import com.evdazo.model.BillShowImage;

import java.util.ArrayList;
import java.util.List;

public class BillShowDetailActivity extends BaseActivity implements
		View.OnClickListener, AbOnFooterLoadListener, AbOnHeaderRefreshListener {

	ImageGalleryAdapter adapter;
	List<BillShowImage> images;

	ImageView avatarImage;
	TextView userNameText;
	TextView contentText;
	TextView timeText;
	TextView titleText;
	TextView openTimeText;
	TextView luckyNumberText;
	private TextView calcDetailText;

	TextView countText;

	private DisplayApi api;

	/**
	 * 0 when the intent lacks the extra.
	 */
	private long displayId;

	protected AbPullToRefreshView refreshView = null;
	protected ListView listView = null;

	BillShowDetail detail;

	@Override
	public void onFirstLoad() {
		api.getDisplayDetails(displayId, callback);
	}

	public void setupViews() {
		setTitleText("晒单详情");

		Intent intent = getIntent();
		if (intent != null) {
			displayId = intent.getLongExtra("displayId", 0);
		}

		images = new ArrayList<BillShowImage>();
		// The header is added before setAdapter, which older ListView versions require; there,
		// reversing these calls throws.
		initHeaderView();
		adapter = new ImageGalleryAdapter(this, images);

		listView.setAdapter(adapter);
		listView.setDividerHeight(0);

		api = new DisplayApi(this);

		onFirstLoad();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.layout_listview_exception);
		resetTitleBar();

		refreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		listView = (ListView) findViewById(R.id.mListView);

		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterLoadListener(this);
		// Load-more is disabled, and both listener methods below are empty, so pulling does
		// nothing.
		refreshView.setLoadMoreEnable(false);
		setupViews();
	}

	private void initHeaderView() {
		// Inflated with no parent, so the layout root's params are not applied; the ListView then
		// holds the view as its header.
		View view = LayoutInflater.from(this).inflate(
				R.layout.list_bill_show_header, null);
		avatarImage = (ImageView) view.findViewById(R.id.detail_goods_icon);
		userNameText = (TextView) view.findViewById(R.id.user_name);
		contentText = (TextView) view.findViewById(R.id.share_content);
		timeText = (TextView) view.findViewById(R.id.create_time);
		titleText = (TextView) view.findViewById(R.id.goods_title);
		openTimeText = (TextView) view.findViewById(R.id.price_text);
		luckyNumberText = (TextView) view.findViewById(R.id.sub_title_text);
		
        countText = (TextView) view.findViewById(R.id.count_text);
        calcDetailText = (TextView) view.findViewById(R.id.calc_detail);
        calcDetailText.setOnClickListener(this);
        
		listView.addHeaderView(view);
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		
	}

	ResponseCallback callback = new BillShowDetailCallback(this);

	@Override
    public void onClick(View v) {
    	switch (v.getId()) {
		case R.id.calc_detail:
			// Does nothing until the details have arrived. The key and value arrays are paired by
			// index, here one goodsReleaseId parameter, and the URL is pageBase joined with the
			// calculation path.
			if(detail!=null){
	        	startActivity(new Intent(this,H5Activity.class).putExtra("intent_title", "计算详情")
	        			.putExtra("intent_url", ApiUrls.pageBase + ApiUrls.calculatDetailsUrl)
	        			.putExtra("intent_params_key", new String[]{"goodsReleaseId"})
	        			.putExtra("intent_params_value", new String[]{String.valueOf(detail.getGoodsReleaseId())}));
			}
			break;
		default:
			break;
		}
    }
}
