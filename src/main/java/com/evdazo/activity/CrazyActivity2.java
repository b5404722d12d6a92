/*
 * Shows a lucky-draw topic screen with category tabs, a header and a list of support records. The
 * header holds the progress bar, a vote or single-item area and a winner banner. Every
 * topicService request here reports to the one shared dataCallback. onResume calls onFirstLoad to
 * fetch categories, loadCategoryTopic asks for the topic of the category at categoryIndex, and
 * refreshTopicView draws the loaded info and asks for the current page of records. The vote
 * buttons send a support request costing voteCost. refreshTopicView, onLoadMore and most click
 * handlers read the shared info field, so they need a topic to be loaded first.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.ab.util.AbViewUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.image.ImageLoader;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.me.library.ui.BaseActivity;
import com.me.library.util.NumberUtils;
import com.open.verticalprogressbar.VerticalProgressBar;
import com.evdazo.R;
import com.evdazo.adapter.CrazyUserAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.global.MyApplication;
import com.evdazo.global.WxConfig;
import com.evdazo.model.CrazyCategory;
import com.evdazo.model.CrazyInfo;
import com.evdazo.model.CrazyUserRecord;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class CrazyActivity2 extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener {

	/**
	 * Credit spent per vote. initView sets it to 100, and each vote button compares it with
	 * info.getUserCredit() and passes it to supportTopic.
	 */
	public int voteCost;

	XRecyclerView recyclerView;
	private ImageView menuIcon;// 右上角菜单按钮
	IWXAPI wxApi;// 微信接口
	CustomDialog payDialog;// 支付dialog
	CustomDialog creditDialog;// 充值金额选择dialog
	Handler handler = new Handler();
	Animation fadeAnimation;// 隐藏中奖信息动画
	private View popupView;// 菜单按钮弹窗视图
	PopupWindow menuPopup;// 菜单按钮弹窗
	CrazyUserAdapter adapter;// 用户列表适配器

	private TextView creditText;
	RadioGroup typeGroup;
	ImageView backImage;// 返回顶部imageview

	private RadioGroup tabGroup;

	RadioButton cheapTypeButton;
	RadioButton normalTypeButton;
	RadioButton expensiveTypeButton;
	int price;
	/**
	 * Page of support records to request. onLoadMore increments it, and refreshTopicView reuses
	 * whatever value it holds.
	 */
	int pageNo=1;
	/**
	 * Index into categories, 0 by default. It is also passed as pageFlag to CrazyPastActivity and
	 * CrazyNumActivity, which send pageFlag + 1 to the api.
	 */
	int categoryIndex;
	int scrollOffset;

	//headerview start
	private View headerView;

	// 列表顶部的参与信息
	private TextView usableAmountText;
	private TextView sellAmountText;
	private TextView originalAmountText;
	private TextView descriptionText;
	private TextView treasureNoText;
	// 查看往期入口
	private LinearLayout pastLayout;
	LinearLayout winnerLayout;// 获胜者信息区
	private LinearLayout voteLayout;// 列表顶部投票视图
	private RelativeLayout singleLayout;
	// 获胜者信息
	private ImageView winnerAvatar;
	private TextView winnerName;
	private TextView winnerRewardText;
	// 本期参与信息
	private TextView joinCreditText;
	private TextView noCreditText;
	private View voteBarLeft;// 投票左侧进度条
	private View voteBarRight;
	private TextView leftPercentText;// 投票百分比text
	private TextView rightPercentText;
	TextView voteTextOne;
	TextView voteTextTwo;
	private TextView voteButtonOne;// 项目1点赞button
	private TextView voteButtonRight;
	private ImageView leftVoteImage;
	private ImageView rightVoteImage;
	private TextView leftRemarkText;
	private TextView rightRemarkText;
	private TextView voteButtonTwo;

	private TextView singleDescriptionText;
	private ImageView singleImage;

	/**
	 * Stays null until categories are loaded, and loadCategoryTopic does nothing while it is null.
	 */
	List<CrazyCategory> categories;
	private CrazyCategory category;// 当前分类
	CrazyInfo info;
	/**
	 * The same list object is given to the adapter in initView, so the adapter shows whatever is
	 * added here.
	 */
	List<CrazyUserRecord> records;// 参与记录列表
	TopicAccountApi topicService;// 疯狂参与api
	List<CrazyUserRecord> recentRecords;
	TextView payText;
	private VerticalProgressBar progressBar;

	int voteChoice = 0;// 针对不同的点赞button做个标记
	/**
	 * refreshTopicView fills and shows the winner block only while this is true.
	 */
	boolean winnerVisible = true;//是否显示中奖信息

	private ImageView creditIcon;
	TextView userCreditText;
	private TextView periodText;// 期数

	TextView titleText;
	// 中奖信息动画效果监听器
	Animation.AnimationListener animationListener = new CrazyActivity2AnimationListener(this);

	/**
	 * A single callback is shared by every topicService request in this activity: categories,
	 * topic detail, records and support.
	 */
	ResponseCallback dataCallback = new CrazyActivity2Callback(this);

	/**
	 * Every lookup goes through headerView, so headerView must be inflated before this runs.
	 */
	private void initViews() {
		progressBar = (VerticalProgressBar) headerView.findViewById(R.id.progressBar);
		usableAmountText = (TextView) headerView.findViewById(R.id.usableAmountText);
		sellAmountText = (TextView) headerView.findViewById(R.id.sellAmountText);
		originalAmountText = (TextView) headerView.findViewById(R.id.originalAmountText);
		descriptionText = (TextView) headerView.findViewById(R.id.descriptionText);
		treasureNoText = (TextView) headerView.findViewById(R.id.treasureNoText);

		pastLayout = (LinearLayout) headerView.findViewById(R.id.pastLayout);
		pastLayout.setOnClickListener(this);

		voteLayout = (LinearLayout) headerView.findViewById(R.id.voteLayout);
		singleLayout = (RelativeLayout) headerView.findViewById(R.id.singleLayout);

		periodText = (TextView) headerView.findViewById(R.id.periodText);
		joinCreditText = (TextView) headerView.findViewById(R.id.joinCreditText);
		noCreditText = (TextView) headerView.findViewById(R.id.notJoinText);
		joinCreditText.setOnClickListener(this);
		// 投票区点赞button
		voteButtonOne = (TextView) headerView.findViewById(R.id.voteButtonOne);
		voteButtonOne.setOnClickListener(this);
		voteButtonRight = (TextView) headerView.findViewById(R.id.voteButtonRight);
		voteButtonRight.setOnClickListener(this);
		voteButtonTwo = (TextView) headerView.findViewById(R.id.voteButtonTwo);
		voteButtonTwo.setOnClickListener(this);

        singleDescriptionText = (TextView) headerView.findViewById(R.id.singleDescriptionText);
        singleImage = (ImageView) headerView.findViewById(R.id.singleImage);

		payText = (TextView) headerView.findViewById(R.id.payText);

		winnerLayout = (LinearLayout) headerView.findViewById(R.id.winnerLayout);
		winnerAvatar = (ImageView) headerView.findViewById(R.id.ivWinnerHeaderImage);
		winnerName = (TextView) headerView.findViewById(R.id.tvWinnerName);
		winnerRewardText = (TextView) headerView.findViewById(R.id.winnerNameText);
		voteBarLeft = headerView.findViewById(R.id.voteBarLeft);
		voteBarRight = headerView.findViewById(R.id.voteBarRight);
		leftPercentText = (TextView) headerView.findViewById(R.id.leftPercentText);
		rightPercentText = (TextView) headerView.findViewById(R.id.rightPercentText);

		voteTextOne = (TextView) headerView.findViewById(R.id.voteTextOne);
		voteTextTwo = (TextView) headerView.findViewById(R.id.voteTextTwo);

		// The fade animation is loaded once here, and its listener is attached before anything can
		// start it.
		fadeAnimation = AnimationUtils.loadAnimation(CrazyActivity2.this, R.anim.hide_reward_text);
		fadeAnimation.setAnimationListener(animationListener);

		leftVoteImage = (ImageView) headerView.findViewById(R.id.leftVoteImage);
		rightVoteImage = (ImageView) headerView.findViewById(R.id.rightVoteImage);
		leftRemarkText = (TextView) headerView.findViewById(R.id.leftRemarkText);
		rightRemarkText = (TextView) headerView.findViewById(R.id.rightRemarkText);
	}




	/**
	 * 根据topic信息更新视图
	 */
	final void refreshTopicView() {
		// 根据类型切换投票区和单项区,根据是否参与切换参与信息
		if (info.getTopic().getType() == 1) {
			// Type 1 shows the two-option vote area and type 2 the single-item area. Any other
			// type leaves both visibilities unchanged.
			voteLayout.setVisibility(View.VISIBLE);
			singleLayout.setVisibility(View.GONE);
		} else if (info.getTopic().getType() == 2) {
			voteLayout.setVisibility(View.GONE);
			singleLayout.setVisibility(View.VISIBLE);
		}
		// A credit of 0 hides the lucky-code link and shows the not-joined text in its place.
		if (info.getCredit() == 0) {
			joinCreditText.setVisibility(View.GONE);
			noCreditText.setVisibility(View.VISIBLE);
		} else {
			joinCreditText.setVisibility(View.VISIBLE);
			noCreditText.setVisibility(View.GONE);
			// The treasure count is cast to int for display, so any fraction is dropped.
			joinCreditText.setText("本期你已投" + info.getCredit() + "魔豆,获得" + (int) info.getTreasureCount() + "个幸运码 >");
		}
		// 获取支持记录
		topicService.loadSupportRecords(info.getTopic().getId(), pageNo, dataCallback);
		// Both amounts are scaled by region before formatting. The records request above uses the
		// current pageNo, which is not reset to 1 here.
		usableAmountText.setText(NumberUtils.format(info.getTopic().getUsableAmount() * info.getTopic().getRegion()));
		sellAmountText.setText(NumberUtils.format(info.getTopic().getSellAmount() * info.getTopic().getRegion()));
		// 设置最大值
		progressBar.setMax((int) info.getTopic().getAmount());
		// The fill is sellAmount × region against a max of amount. For example, amount 1000,
		// sellAmount 30 and region 10 give 300 of 1000, a 30% fill.
		progressBar.setProgress(info.getTopic().getSellAmount() * info.getTopic().getRegion());
		originalAmountText.setText(NumberUtils.format(info.getTopic().getOriginalAmount()));
		descriptionText.setText(info.getTopic().getDescription());
		treasureNoText.setText(info.getTopic().getTreasureNo());
		periodText.setText("第" + info.getTopic().getPeriods() + "期商品");

		// 投票条
		if (info.getTopic().getType() == 1) {
			// Type 1 reads vote entries 0 and 1, so the vote list must hold at least two items.
			int total = info.getVoteList().get(0).getVoteCount() + info.getVoteList().get(1).getVoteCount();
			// With no votes the total is 0. This guard avoids dividing by zero and leaves the bars
			// and percentages as they were.
			if (total != 0) {
				// 获取选项条的weight
				LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, info.getVoteList().get(0).getVoteCount());
				// Each bar gets width 0 and its vote count as layout weight, so the widths are
				// proportional. For example, 1 and 3 votes fill 25% and 75% of the row.
				voteBarLeft.setLayoutParams(leftParams);
				LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, info.getVoteList().get(1).getVoteCount());
				voteBarRight.setLayoutParams(rightParams);
				// 获取选项百分比
				leftPercentText.setText(info.getVoteList().get(0).getVoteCount() * 100 / total + "%");
				// The right percentage is 100 minus the left, so the two always add to 100 after
				// integer division. For example, 1 and 2 votes give 100/3 = 33 on the left and 67
				// on the right.
				rightPercentText.setText(100 - info.getVoteList().get(0).getVoteCount() * 100 / total + "%");
			}
			ImageLoader.display(leftVoteImage, info.getVoteList().get(0).getUrl());
			ImageLoader.display(rightVoteImage, info.getVoteList().get(1).getUrl());
			leftRemarkText.setText(info.getVoteList().get(0).getRemark());
			rightRemarkText.setText(info.getVoteList().get(1).getRemark());
		} else if (info.getTopic().getType() == 2) {
			// The single-item area reuses the topic description and the image of vote entry 0, so
			// the list needs at least one entry.
			singleDescriptionText.setText(info.getTopic().getDescription());
			ImageLoader.display(singleImage, info.getVoteList().get(0).getUrl());
		}
		// The winner block needs both a winner name and winnerVisible. Each call that shows it
		// posts another hide runnable to run after 5000 ms.
		if (!TextUtils.isEmpty(info.getTopic().getUserName()) && winnerVisible) {
			winnerLayout.setVisibility(View.VISIBLE);
			ImageLoader.display(winnerAvatar, info.getTopic().getUserHeading());
			winnerName.setText(info.getTopic().getUserName());
			winnerRewardText.setText("获得" + NumberUtils.format(info.getTopic().getOriginalAmount()) + "魔豆");
			// 五秒后隐藏中奖信息
			handler.postDelayed(new HideRewardTextRunnable(this), 5000L);
		} else {
			// INVISIBLE rather than GONE keeps the block's space, so the header height stays the
			// same.
			winnerLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 加载分类topic
	 */
	final void loadCategoryTopic() {
		if (categories != null) {
			// categoryIndex must be a valid index into categories. The chosen category is kept in
			// category, and its id is used to request the topic detail.
			category = categories.get(categoryIndex);
			topicService.loadTopicDetail(category.getId(), dataCallback);
		}
	}
	// 充值dialog点击事件

	private AmountClickListener creditDialogListener;

	// 显示充值金额选择dialog
	private void showCreditDialog() {
		// Each call builds a new dialog and looks up its views again.
		creditDialog = DialogUtil.showDefaultDialog(this, R.layout.dialog_recharge_amount_select, true);
		ImageView closeIcon = (ImageView) creditDialog.findViewById(R.id.button_dialog_close);
		TextView zeroPointOne = (TextView) creditDialog.findViewById(R.id.pointOnePriceText);
		TextView zeroPointTwo = (TextView) creditDialog.findViewById(R.id.pointTwoPriceText);
		TextView zeroPointFive = (TextView) creditDialog.findViewById(R.id.pointFivePriceText);
		TextView one = (TextView) creditDialog.findViewById(R.id.onePriceText);
		TextView two = (TextView) creditDialog.findViewById(R.id.twoPriceText);
		TextView five = (TextView) creditDialog.findViewById(R.id.fivePriceText);
		// The listener is created once and shared by the close icon and all six amount options.
		if (creditDialogListener == null)
			creditDialogListener = new AmountClickListener(this);
		closeIcon.setOnClickListener(creditDialogListener);
		zeroPointOne.setOnClickListener(creditDialogListener);
		zeroPointTwo.setOnClickListener(creditDialogListener);
		zeroPointFive.setOnClickListener(creditDialogListener);
		one.setOnClickListener(creditDialogListener);
		two.setOnClickListener(creditDialogListener);
		five.setOnClickListener(creditDialogListener);
		creditText = (TextView) creditDialog.findViewById(R.id.creditText);
		// This needs info to be loaded, since it shows the user's current credit.
		creditText.setText("我的魔豆:" + NumberUtils.format(info.getUserCredit()));
	}


	/**
	 * 支付dialog
	 */
	private TextView payDialogPrice;
	private ImageView payDialogClose;
	private TextView payDialogPayButton;

	/**
	 * Builds a new pay dialog from the current price on each call. The close icon dismisses
	 * through DismissDialogClickListener, and the pay button goes to ConfirmPurchaseClickListener.
	 */
	final void showPayDialog() {
		payDialog = DialogUtil.showSizedDialog(this, R.layout.dialog_purchase_pay, 0.95, true);
		payDialogPrice = (TextView) payDialog.findViewById(R.id.payDialogPrice);
		payDialogPrice.setText(NumberUtils.format(price) + "魔豆");
		payDialogClose = (ImageView) payDialog.findViewById(R.id.payDialogClose);
		payDialogClose.setOnClickListener(new DismissDialogClickListener(this));
		payDialogPayButton = (TextView) payDialog.findViewById(R.id.payDialogPayButton);
		// Integer division drops the remainder. For example, price 3000 and price 3500 both show
		// 3.00元.
		payDialogPayButton.setText("立即支付" + price / 1000 + ".00元");
		payDialogPayButton.setOnClickListener(new ConfirmPurchaseClickListener(this));
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		setTitleText("魔豆夺宝");
		// Starts on the first category with 100 credit per vote.
		categoryIndex = 0;
		voteCost = 100;
		{
			recyclerView = (XRecyclerView) findViewById(R.id.recyclerView);
			RecyclerViewHelper.setup(recyclerView);
			LinearLayoutManager layoutManager = new LinearLayoutManager(CrazyActivity2.this);
			layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView.addItemDecoration(ItemDecorationFactory.create(this, LinearLayoutManager.VERTICAL));
			recyclerView.setLayoutManager(layoutManager);
			// Pull refresh and load-more are both off, so the XRecyclerView does not itself
			// trigger onRefresh or onLoadMore.
			recyclerView.setPullRefreshEnabled(false);
			recyclerView.setLoadingMoreEnabled(false);
			recyclerView.setLoadingListener(this);
			// The scroll listener and the back-to-top image both hold a reference to this
			// activity.
			recyclerView.addOnScrollListener(new CrazyActivity2ScrollListener(this));
			backImage = (ImageView) findViewById(R.id.backImage);
			backImage.setOnClickListener(new BackToTopClickListener(this));
		}
		//列表顶部hearderview
		headerView = LayoutInflater.from(this).inflate(R.layout.listview_header_crazy_top, null);
		// Must follow the inflate above, because initViews looks up every header child in
		// headerView.
		initViews();
		records = new ArrayList<>();
		adapter = new CrazyUserAdapter(CrazyActivity2.this, records);
		recyclerView.setAdapter(adapter);
		// The header is attached after the adapter is set, so it sits above the records.
		recyclerView.addHeaderView(headerView);

		// 选择4个category按钮
		tabGroup = (RadioGroup) findViewById(R.id.tabGroup);
		// Tab changes go to ModeRadioListener and price-type changes to VoteCostRadioListener.
		tabGroup.setOnCheckedChangeListener(new ModeRadioListener(this));
		typeGroup = (RadioGroup) findViewById(R.id.typeGroup);
		typeGroup.setOnCheckedChangeListener(new VoteCostRadioListener(this));
		cheapTypeButton = (RadioButton) findViewById(R.id.button_crazy_type_cheap);
		normalTypeButton = (RadioButton) findViewById(R.id.button_crazy_type_normal);
		expensiveTypeButton = (RadioButton) findViewById(R.id.button_crazy_type_expensive);

		titleText = (TextView) findViewById(R.id.titleText);
		LinearLayout creditLayout = (LinearLayout) findViewById(R.id.creditLayout);
		creditIcon = (ImageView) findViewById(R.id.creditIcon);
		// Both credit views go to the same case in onClick.
		creditLayout.setOnClickListener(this);
		creditIcon.setOnClickListener(this);

		userCreditText = (TextView)this.findViewById(R.id.ruleText);
		
		menuIcon = (ImageView) findViewById(R.id.menuIcon);
		menuIcon.setOnClickListener(this);
	}


	/**
	 * Left empty; pull refresh is disabled in initView.
	 */
	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// The increment comes before the request, so the first extra load asks for page 2. info
		// must already be loaded.
		pageNo++;
		topicService.loadSupportRecords(info.getTopic().getId(), pageNo, dataCallback);
	}

	@Override
	public void onFirstLoad() {
		// Runs on every onResume, so categories are fetched again each time the screen returns.
		topicService.loadCategories(dataCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on request 999 with result 1000 and non-null data. A missing extra defaults to
		// 1, the first tab, and ids outside 1 to 4 change nothing.
		if (requestCode == 999 && resultCode == 1000 && data != null) {
			switch (data.getIntExtra("topicCategoryId", 1)) {
				case 1:
					// RadioGroup.check does not notify its listener when that button is already
					// checked.
					tabGroup.check(R.id.radio_crazy_ongoing);
					break;
				case 2:
					tabGroup.check(R.id.radio_crazy_dept);
					break;
				case 3:
					tabGroup.check(R.id.radio_crazy_finished);
					break;
				case 4:
					tabGroup.check(R.id.radio_crazy_vip);
					break;
			}
		}
	}


	// 弹出菜单中文本点击事件
	private MenuItemClickListener menuItemListener;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			//菜单按钮
			case R.id.menuIcon:
				// The popup view is inflated again on each tap, while the item listener is created
				// only once.
				popupView = getLayoutInflater().inflate(R.layout.popup_actionbar, null, false);
				TextView voteRecordText = (TextView) popupView.findViewById(R.id.layout_vote_record);
				TextView instructionText = (TextView) popupView.findViewById(R.id.layout_play_instruction);
				TextView aboutText = (TextView) popupView.findViewById(R.id.layout_about);
				if (menuItemListener == null) {
					menuItemListener = new MenuItemClickListener(this);
				}
				voteRecordText.setOnClickListener(menuItemListener);
				instructionText.setOnClickListener(menuItemListener);
				aboutText.setOnClickListener(menuItemListener);
				// The popup is 88dp wide, sizes its height to its content, and is focusable. It
				// drops below menuIcon, shifted 112dp to the right.
				menuPopup = new PopupWindow(popupView, (int) AbViewUtil.dip2px(this, 88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
				menuPopup.showAsDropDown(menuIcon, (int) AbViewUtil.dip2px(this, 112), 0);
				popupView.setOnTouchListener(new PopupDismissTouchListener(this));
				break;
			case R.id.creditLayout:
			case R.id.creditIcon:
				// The credit and vote cases do nothing until a topic has been loaded into info.
				if (info == null) {
					break;
				}
				startActivity(new Intent(this, BuyModouActivity.class).putExtra("ModouNum", info.getUserCredit()));
				break;

			// 查看往期
			case R.id.pastLayout:
				// Passes categoryIndex, which is 0-based; CrazyPastActivity adds 1 before calling
				// the api.
				startActivity(new Intent(this, CrazyPastActivity.class).putExtra("pageFlag", categoryIndex));
				break;
			// 获取幸运号码
			case R.id.joinCreditText:
				if (info == null) {
					break;
				}
				// all=true makes CrazyNumActivity list every lucky code of this topic release via
				// loadGoldNoReleases.
				startActivity(new Intent(this, CrazyNumActivity.class).putExtra("pageFlag", categoryIndex).putExtra("topicReleaseId", info.getTopic().getId()).putExtra("all", true));
				break;

			// 点赞
			case R.id.voteButtonOne:
				if (info == null) {
					break;
				}
				// If credit is below voteCost, the recharge amount dialog opens.
				if (info.getUserCredit() < voteCost) {
					showCreditDialog();
				}
				// voteChoice records which button sent the support request: 1, 2 or 3.
				voteChoice = 1;
				topicService.supportTopic(info.getTopic().getId(), info.getVoteList().get(0).getId(), voteCost, dataCallback);
				break;
			case R.id.voteButtonRight:
				if (info == null) {
					break;
				}
				if (info.getUserCredit() < voteCost) {
					showCreditDialog();
				}
				voteChoice = 2;
				topicService.supportTopic(info.getTopic().getId(), info.getVoteList().get(1).getId(), voteCost, dataCallback);
				break;
			case R.id.voteButtonTwo:
				if (info == null) {
					break;
				}
				if (info.getUserCredit() < voteCost) {
					showCreditDialog();
				}
				voteChoice = 3;
				// Votes for entry 0 just as voteButtonOne does, but marks voteChoice as 3.
				topicService.supportTopic(info.getTopic().getId(), info.getVoteList().get(0).getId(), voteCost, dataCallback);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first because initView looks up views in it.
		setContentLayout(R.layout.activity_crazy_list);
		// Creates the WeChat API handle and registers the configured app id with it.
		wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
		wxApi.registerApp(WxConfig.appId);
		// topicService is created here because onResume, which runs after onCreate, calls
		// onFirstLoad and needs it.
		topicService = new TopicAccountApi(this);
		// 初始化view
		initView();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Applies the same id-to-tab mapping as onActivityResult when this instance receives a new
		// intent.
		if (intent != null) {
			switch (intent.getIntExtra("topicCategoryId", 1)) {
				case 1:
					tabGroup.check(R.id.radio_crazy_ongoing);
					break;
				case 2:
					tabGroup.check(R.id.radio_crazy_dept);
					break;
				case 3:
					tabGroup.check(R.id.radio_crazy_finished);
					break;
				case 4:
					tabGroup.check(R.id.radio_crazy_vip);
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		onFirstLoad();
		if (MyApplication.isDebug) {
			// The flag is cleared before the dialog is built, so the dialog appears once each time
			// the flag is set.
			MyApplication.isDebug = false;
			CustomDialog dialog = DialogUtil.showSizedDialog(CrazyActivity2.this, R.layout.dialog_test, 0.95, true);
			TextView textView = (TextView) dialog.findViewById(R.id.payDialogPrice);
			textView.setText("已获得" + MyApplication.rewardBeans + "魔豆");
			dialog.findViewById(R.id.creditFreeDialogButton).setOnClickListener(new DialogConfirmClickListener(this,dialog));
		}
	}

}
