/*
 * Shows the result of one drawn period: a header with the guessing topic, its vote split, the
 * winner, and the viewer's own stake, above a paged list of participant records. onCreate reads
 * the release, support-record and category ids from the intent, builds the header view and the
 * list, and requests page 1 of the open details through TopicAccountApi. The reply goes to the
 * shared loadListener. bindTopic renders the header from crazyInfo, which must be non-null when it
 * runs, and then requests the support records. onLoadMore asks for further pages through the same
 * listener, and taps on the status line or the action button open other screens carrying the ids.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.image.ImageLoader;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.me.library.ui.BaseActivity;
import com.me.library.util.NumberUtils;
import com.me.library.util.StringUtils;
import com.evdazo.R;
import com.evdazo.adapter.CrazyUserAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.CrazyInfo;
import com.evdazo.model.CrazyUserRecord;

import java.util.ArrayList;
import java.util.List;

public class CrazyWinDetailActivity extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener {
	XRecyclerView recyclerView;
	
	/**
	 * Inflated in onCreate with no parent and added as the list header; every header widget that
	 * initViews looks up lives inside it.
	 */
	private View headerView;

	private TextView originalAmountView;

	private TextView descriptionView;

	private LinearLayout textVoteLayout;

	private TextView textOptionView;
	
	private ImageView imageSingleView;
	
	private TextView winStatusView;
	
	private TextView periodsView;

	private ImageView avatarView;

	private TextView nameView;

	private TextView luckyNoView;

	int scrollOffset;

	/**
	 * Id of the release on screen, read from the "topicReleaseId" extra (0 when absent); sent with
	 * every request and forwarded to CrazyNumActivity.
	 */
	private long releaseId;

	private long supportRecordId;

	private TextView actionButton;

	ImageView backToTopButton;

	/**
	 * 1-based page for the next request; bindTopic reuses its current value for the
	 * support-records request.
	 */
	int pageNumber = 1;

	private TopicAccountApi topicApi;

	/**
	 * One callback instance is passed to both loadOpenDetail and loadSupportRecords, so it
	 * receives both kinds of reply.
	 */
	ResponseCallback loadListener = new CrazyWinDetailCallback(this);

	List<CrazyUserRecord> records;

	List<CrazyUserRecord> joinRecords;
	
	CrazyUserAdapter recordAdapter;

	private int topicCategoryId;

	private int isLuck;
	
	CrazyInfo crazyInfo;
	
	private LinearLayout imageVoteLayout;

	private ImageView imageOption1;

	private ImageView imageOption2;

	private TextView remarkView1;

	private TextView remarkView2;

	private TextView percentView1;

	private TextView percentView2;

	private View barView1;

	private View barView2;

	/**
	 * 绑定竞猜内容
	 */
	final void bindTopic() {
		// 1-图文 2-纯文字
		if (crazyInfo.getTopic().getType() == 1) {
			// 图文
			imageVoteLayout.setVisibility(View.VISIBLE);
			// Type 1 reads vote list entries 0 and 1 directly, so the list must hold at least two
			// entries or get() throws IndexOutOfBoundsException.
			textVoteLayout.setVisibility(View.GONE);

			ImageLoader.display(imageOption1, crazyInfo.getVoteList().get(0).getUrl());
			ImageLoader.display(imageOption2, crazyInfo.getVoteList().get(1).getUrl());
			remarkView1.setText(crazyInfo.getVoteList().get(0).getRemark());
			remarkView2.setText(crazyInfo.getVoteList().get(1).getRemark());

			descriptionView.setText(crazyInfo.getTopic().getDescription());
			
			int totalvote = crazyInfo.getVoteList().get(0).getVoteCount() + crazyInfo.getVoteList().get(1).getVoteCount();
			
			// With zero total votes the bars and percentages keep their layout defaults, and the
			// divisions below never run with a zero divisor.
			if(totalvote!=0){
				// Each bar gets width 0 and a weight equal to its raw vote count, so the row is
				// shared in proportion to the votes: 3 and 1 votes give a 3:1 split.
				LinearLayout.LayoutParams lParam1 = new LinearLayout.LayoutParams(0,
						LinearLayout.LayoutParams.MATCH_PARENT, crazyInfo.getVoteList().get(0).getVoteCount());
				barView1.setLayoutParams(lParam1);

				LinearLayout.LayoutParams lParam2 = new LinearLayout.LayoutParams(0,
						LinearLayout.LayoutParams.MATCH_PARENT, crazyInfo.getVoteList().get(1).getVoteCount());
				barView2.setLayoutParams(lParam2);

				// Integer division truncates, so option 2 shows 100 minus option 1 to keep the
				// pair summing to 100: 1 of 3 votes gives 33% and 67%.
				percentView1.setText(crazyInfo.getVoteList().get(0).getVoteCount() * 100 / totalvote + "%");
				percentView2.setText( 100 - (crazyInfo.getVoteList().get(0).getVoteCount() * 100 / totalvote) + "%");
			}

		} else if (crazyInfo.getTopic().getType() == 2) {
			// 纯文字
			imageVoteLayout.setVisibility(View.GONE);
			textVoteLayout.setVisibility(View.VISIBLE);
			// Text-only topics still show the first vote entry's image, so the vote list needs at
			// least one entry here too.
			ImageLoader.display(imageSingleView, crazyInfo.getVoteList().get(0).getUrl());
			textOptionView.setText(crazyInfo.getTopic().getDescription());
		}

		winStatusView.setVisibility(View.VISIBLE);
		// Compares the topic's user id with the logged-in user's id from MyApplication. On a
		// match, the leading status word is highlighted in master orange; otherwise the line is
		// plain text. The treasure count is cast to int, dropping any fraction.
		if(crazyInfo.getTopic().getUserId() == MyApplication.getInstance().user.getId()){
			winStatusView.setText(StringUtils.highlight("中奖,本期你已投"+crazyInfo.getCredit()+"魔豆,获得"+(int) crazyInfo.getTreasureCount()+"个夺金码 >", 
					"中奖", getResources().getColor(R.color.master_orange)));
		}else{
			winStatusView.setText("未中奖,本期你已投"+crazyInfo.getCredit()+"魔豆,获得"+(int) crazyInfo.getTreasureCount()+"个夺金码 >");
		}

		// Issued on every bind, using whatever pageNumber holds at that moment; the reply also
		// arrives at loadListener.
		topicApi.loadSupportRecords(releaseId, pageNumber, loadListener);
		originalAmountView.setText(NumberUtils.format(crazyInfo.getTopic().getOriginalAmount()));
		periodsView.setText("第"+crazyInfo.getTopic().getPeriods()+"期商品");
		ImageLoader.display(avatarView, crazyInfo.getTopic().getUserHeading());
		nameView.setText(crazyInfo.getTopic().getUserName());
		luckyNoView.setText("中奖号码: "+crazyInfo.getTopic().getTreasureNo());
	}

	private void initViews() {
		originalAmountView = (TextView) headerView.findViewById(R.id.original_amount_view);
		descriptionView = (TextView) headerView.findViewById(R.id.description_view);

		imageVoteLayout = (LinearLayout) headerView.findViewById(R.id.image_option_layout);
		imageOption1 = (ImageView) headerView.findViewById(R.id.vote_option1);
		imageOption2 = (ImageView) headerView.findViewById(R.id.vote_option2);

		percentView1 = (TextView) headerView.findViewById(R.id.vote_option_percent1);
		percentView2 = (TextView) headerView.findViewById(R.id.vote_option_percent2);
		barView1 = headerView.findViewById(R.id.vote_option_bar1);
		barView2 = headerView.findViewById(R.id.vote_option_bar2);
		
		textVoteLayout = (LinearLayout) headerView.findViewById(R.id.text_option_layout);
		textOptionView = (TextView) headerView.findViewById(R.id.text_option);
		imageSingleView = (ImageView) headerView.findViewById(R.id.image_single);
		winStatusView = (TextView) headerView.findViewById(R.id.win_status_view);
		
		winStatusView.setOnClickListener(this);
		
		periodsView = (TextView) headerView.findViewById(R.id.r_view);
		avatarView = (ImageView) headerView.findViewById(R.id.avatar_view);
		nameView = (TextView) headerView.findViewById(R.id.name_view);
		luckyNoView = (TextView) headerView.findViewById(R.id.lucky_no_view);
		
		imageOption1 = (ImageView) headerView.findViewById(R.id.vote_option1);
		imageOption2 = (ImageView) headerView.findViewById(R.id.vote_option2);
		remarkView1 = (TextView) headerView.findViewById(R.id.vote_option_label1);
		remarkView2 = (TextView) headerView.findViewById(R.id.vote_option_label2);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Increments before requesting, so pageNumber always names the last page asked for: after
		// two load-more calls it is 3.
		pageNumber++;
		topicApi.loadOpenDetail(releaseId, pageNumber, loadListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_button:
			startActivity(new Intent(this, CrazyActivity2.class).putExtra("topicCategoryId",topicCategoryId));
			break;
		case R.id.win_status_view:
			// pageFlag is the category id minus one, so category 1 becomes flag 0; the flag is
			// sent together with both record ids and all set to false.
			startActivity(new Intent(this, CrazyNumActivity.class).putExtra("pageFlag", topicCategoryId - 1).putExtra("supportRecordId", supportRecordId)
					.putExtra("topicReleaseId", releaseId).putExtra("all", false));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("魔豆夺宝");
		setContentLayout(R.layout.activity_crazy_win_detail);
		Intent intent = getIntent();
		if (intent != null) {
			// Any missing extra leaves its id at 0, and that 0 is then used in the requests.
			topicCategoryId = intent.getIntExtra("topicCategoryId", 0);

			releaseId = intent.getLongExtra("topicReleaseId", 0);
			supportRecordId = intent.getLongExtra("supportRecordId", 0);
			isLuck = intent.getIntExtra("isLuck",0);
		}
		
		actionButton = (TextView) findViewById(R.id.action_button);
		actionButton.setOnClickListener(this);
		
		recyclerView = (XRecyclerView) findViewById(R.id.recycle_view);
		RecyclerViewHelper.setup(recyclerView);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.addItemDecoration(ItemDecorationFactory.create(this, LinearLayoutManager.VERTICAL));
		recyclerView.setLayoutManager(linearLayoutManager);
		// Both pull-to-refresh and load-more start disabled, so the XRecyclerView will not call
		// onRefresh or onLoadMore until load-more is switched on.
		recyclerView.setPullRefreshEnabled(false);
		recyclerView.setLoadingMoreEnabled(false);
		recyclerView.setLoadingListener(this);
		recyclerView.addOnScrollListener(new WinDetailScrollListener(this));

		backToTopButton = (ImageView) findViewById(R.id.back_button_2);

		backToTopButton.setOnClickListener(new WinDetailClickListener(this));

		headerView = LayoutInflater.from(this).inflate(R.layout.layout_crazy_win_detail, null);
		// Must run after headerView is inflated, because every lookup inside it goes through
		// headerView.
		initViews();

		records = new ArrayList<CrazyUserRecord>();
		recordAdapter = new CrazyUserAdapter(this, records);
		recyclerView.setAdapter(recordAdapter);
		recyclerView.addHeaderView(headerView);

		topicApi = new TopicAccountApi(this);
		// The first request of the screen; bindTopic issues the second one, and bindTopic needs
		// crazyInfo to be filled first.
		topicApi.loadOpenDetail(releaseId, pageNumber, loadListener);

	}
}
