/*
 * Shows one goods release, identified by the goodsReleaseId extra. onResume sends the detail,
 * participation-record and share-link requests through one shared ResponseCallback, and once
 * goodsDetail is set, showGoodsInfo fills the header, banner and status panels from it. The goods
 * status picks the layout: status 1 shows the buy controls and stock progress, status 2 runs a
 * countdown on the lucky-number view, and statuses 3 and 5 show the winner panel. When that
 * countdown ends, onFinish schedules another load ten seconds later. Pulling up loads the next
 * page of records by advancing pageIndex, which onResume and the reveal button reset to 1.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.http.ResponseCallback;
import com.me.library.countdown.CountDownHelper;
import com.me.library.countdown.CountDownListener;
import com.me.library.customview.CircleImageView;
import com.me.library.image.ImageLoader;
import com.me.library.popdialog.CustomDialog;
import com.me.library.share.ShareContent;
import com.me.library.ui.CartAnimActivity;
import com.me.library.ui.H5Activity;
import com.me.library.util.StringUtils;
import com.open.cycleviewpager.BannerViews;
import com.open.cycleviewpager.CycleViewPager;
import com.open.v2.pullable.OnPullListener;
import com.open.v2.pullable.PullToRefreshLayout;
import com.open.v2.pullable.PullableScrollView;
import com.open.v2.view.MyExpandableListView;
import com.evdazo.R;
import com.evdazo.adapter.JoinRecordAdapter;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.GoodsApi;
import com.evdazo.api.EvdazoApi;
import com.evdazo.dialog.BuyDialog;
import com.evdazo.dialog.ShareHelper;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Goods;
import com.evdazo.model.GoodsDetail;
import com.evdazo.model.OrderRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 * 
 */
public class ProductDetailsActivity_v2 extends CartAnimActivity implements
		View.OnClickListener, CountDownListener, OnPullListener {
	/**
	 * Title bar drawn over the banner; initViews sets its background alpha to 0, so it starts
	 * fully transparent.
	 */
	RelativeLayout overlayTitleBar;
	CycleViewPager bannerPager;
	private PullableScrollView scrollView;
	PullToRefreshLayout refreshLayout;
	/**
	 * Every request on this page is keyed by this id, which stays 0 when the launching intent has
	 * no goodsReleaseId extra.
	 */
	long releaseId;
	/**
	 * When true, onResume sends only the new-detail request instead of the full first load.
	 */
	private boolean fromBanner;

	GoodsApi detailRequest;
	/**
	 * Must be set before showGoodsInfo runs; its own getStatus() drives the login panel,
	 * separately from the goods status.
	 */
	GoodsDetail goodsDetail;
	/**
	 * Assigned only in showGoodsInfo and null before that, so the click handlers that read goods
	 * data check it first.
	 */
	private Goods goods;
	MyExpandableListView joinListView;
	JoinRecordAdapter joinAdapter;

	private TextView statusText;

	private TextView goodsNameText;

	private TextView periodText;

	private TextView totalStockText;

	private TextView remainStockText;

	private ProgressBar progressBar;

	private RelativeLayout progressLayout;
	private LinearLayout titleBgLayout;
	private RelativeLayout luckyCountBgLayout;

	private LinearLayout treasureLayout;
	private TextView treasureCountText;
	private TextView joinDetailText;
	private TextView noTreasureText;

	private TextView introText;

	private RelativeLayout picDetailLayout;
	private RelativeLayout pastLayout;

	private RelativeLayout luckyLayout;
	private TextView luckyNumberText;
	private TextView calcDetailText;
	private TextView luckyLabelText;

	private LinearLayout winnerLayout;
	private CircleImageView winnerAvatar;
	private TextView winnerNameText;
	private TextView openTimeText;
	private TextView winnerCountText;

	private Button revealButton;
	private TextView revealHintText;

	private LinearLayout hiddenLayout;
	private TextView hiddenText;
	private TextView hiddenCountText;
	private TextView loginText;
	private TextView loginHintText;

	private Button buyButton;
	private Button bottomButton;

	int loadedCount = 0;

	int selectedIndex = 0;

	/**
	 * Starts at 1, is advanced by onLoadMore, and is reset to 1 by onResume and by the reveal
	 * button.
	 */
	int pageIndex = 1;// 参与记录列表翻页页号

	/**
	 * showGoodsInfo refills both lists and passes them to bannerPager; the view list holds two
	 * more entries than the URL list.
	 */
	private List<ImageView> bannerViews = new ArrayList<ImageView>();
	private List<String> bannerUrls = new ArrayList<String>();

	List<OrderRecord> joinRecords = new ArrayList<OrderRecord>();

	/**
	 * This one callback instance receives the responses to every request sent from this page.
	 */
	ResponseCallback requestCallback = new ProductDetailsCallback(this);

	PlatformActionListener shareListener = new ShareActionListener(this);

	ImageView backButton, shareButton, cartImage;

	private CustomDialog popupDialog;

	/**
	 * The share button hands this to the dialog only when it is non-null.
	 */
	ShareContent shareContent;

	EvdazoApi treasureRequest;

	private ImageView regionBadge;

	private TextView regionText;

	View cartOverlay;

	/**
	 * Binds views and listeners; it reads refreshLayout, so onCreate must assign that field before
	 * calling this method.
	 */
	private void initViews() {
		overlayTitleBar = (RelativeLayout) findViewById(R.id.titleBar3);
		bannerPager = (CycleViewPager) findViewById(R.id.banner_view);
		scrollView = (PullableScrollView) findViewById(R.id.scrollView1);

		overlayTitleBar.getBackground().setAlpha(0);

		buyButton = (Button) findViewById(R.id.buy_btn);
		bottomButton = (Button) findViewById(R.id.right_text);
		revealButton = (Button) findViewById(R.id.open_reward);

		revealHintText = (TextView) findViewById(R.id.prompt_text);

		buyButton.setOnClickListener(this);
		bottomButton.setOnClickListener(this);

		revealButton.setOnClickListener(this);

		joinListView = (MyExpandableListView) findViewById(R.id.expandableListView);
		initLabelViews();

		backButton = (ImageView) findViewById(R.id.back);
		shareButton = (ImageView) findViewById(R.id.btn_Share);
		cartImage = (ImageView) findViewById(R.id.img_cart_goods);

		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		cartImage.setOnClickListener(this);

		initBadge(cartImage);

		// 初始化Pager，高度按750:400的宽高比计算
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		// Example: a 1080-pixel-wide screen gives 1080 / 750 × 400 = 576 pixels; float division
		// keeps the fraction until the int cast truncates it.
		float bannerHeight = screenWidth / 750.0F * 400.0F;
		bannerPager.getLayoutParams().height = (int) bannerHeight;
		bannerPager.requestLayout();

		bannerPager.setCycle(true);
		// Binds the still-empty lists so the pager is set up before any data arrives;
		// showGoodsInfo fills them and calls setData again.
		bannerPager.setData(bannerViews, bannerUrls, null);
		bannerPager.setWheel(true);
		bannerPager.setTime(2000);
		bannerPager.startWheel();// 开始转动

		// This PullStateListener is registered in addition to the activity itself, which onCreate
		// registers through setOnRefreshListener.
		refreshLayout.setOnReflushListener(new PullStateListener(this));

		scrollView.setOnScrollChangedListener(new ScrollAlphaListener(this));
	}

	/**
	 * Binds the status, stock, lucky-number, winner, login and participation views, and registers
	 * click listeners for the ones onClick handles.
	 */
	private void initLabelViews() {
		statusText = (TextView) findViewById(R.id.goods_status);
		goodsNameText = (TextView) findViewById(R.id.period);
		periodText = (TextView) findViewById(R.id.goods_period);

		totalStockText = (TextView) findViewById(R.id.total_stock);
		remainStockText = (TextView) findViewById(R.id.goods_stock);

		progressBar = (ProgressBar) findViewById(R.id.progressBar1);

		introText = (TextView) findViewById(R.id.goods_introduce);

		regionBadge = (ImageView) findViewById(R.id.share_area1_luckynumber_imgmark);
		regionText = (TextView) findViewById(R.id.shares_remaining);
		cartOverlay = findViewById(R.id.share_btn);

		luckyLayout = (RelativeLayout) findViewById(R.id.luckly_count_layout);
		luckyNumberText = (TextView) findViewById(R.id.lucky_number);
		calcDetailText = (TextView) findViewById(R.id.calculate_detail);
		luckyLabelText = (TextView) findViewById(R.id.lucky_number_label);
		calcDetailText.setOnClickListener(this);

		progressLayout = (RelativeLayout) findViewById(R.id.shares_area);
		titleBgLayout = (LinearLayout) findViewById(R.id.activity_title);
		luckyCountBgLayout = (RelativeLayout) findViewById(R.id.luckly_count);

		loginText = (TextView) findViewById(R.id.login_text);
		loginHintText = (TextView) findViewById(R.id.join_record_hint);
		loginText.setOnClickListener(this);

		hiddenLayout = (LinearLayout) findViewById(R.id.enter_area);
		hiddenText = (TextView) findViewById(R.id.prompt_text2);
		hiddenCountText = (TextView) findViewById(R.id.enter_count);

		winnerLayout = (LinearLayout) findViewById(R.id.not_used_layout2);
		winnerAvatar = (CircleImageView) findViewById(R.id.img_my_caipiao);
		winnerNameText = (TextView) findViewById(R.id.winner_name);
		openTimeText = (TextView) findViewById(R.id.open_time);
		winnerCountText = (TextView) findViewById(R.id.winner_count);

		picDetailLayout = (RelativeLayout) findViewById(R.id.pic_detail_btn);
		picDetailLayout.setOnClickListener(this);
		pastLayout = (RelativeLayout) findViewById(R.id.history_layout);
		pastLayout.setOnClickListener(this);

		treasureLayout = (LinearLayout) findViewById(R.id.have_treasure_layout);
		treasureCountText = (TextView) findViewById(R.id.treasure_count);
		joinDetailText = (TextView) findViewById(R.id.join_detail);
		joinDetailText.setOnClickListener(this);
		noTreasureText = (TextView) findViewById(R.id.no_treasure);
	}

	/**
	 * 显示商品详情
	 */
	final void showGoodsInfo() {
		// Caches the goods so that onClick and showWinnerInfo read the same object.
		goods = goodsDetail.getGoods();

		goodsNameText.setText(goods.getGoodsName());
		introText.setText(goods.getIntro());
		periodText.setText("期号:" + String.valueOf(goods.getPeriods()));
		totalStockText.setText("总需:" + String.valueOf(goods.getTotalStock()));
		remainStockText.setText(StringUtils.highlight("剩余:" + String.valueOf(goods.getUsableStock()), String.valueOf(goods.getUsableStock())));

		// The bar shows units already taken: total 100 with 30 usable gives progress 70 of 100.
		progressBar.setMax(goods.getTotalStock());
		progressBar.setProgress(goods.getTotalStock() - goods.getUsableStock());

		// Region 10 shows the badge and its text; any other region hides them with INVISIBLE,
		// which keeps their layout space.
		if (goods.getRegion() == 10) {
			regionBadge.setVisibility(View.VISIBLE);
			regionText.setVisibility(View.VISIBLE);
		} else {
			regionBadge.setVisibility(View.INVISIBLE);
			regionText.setVisibility(View.INVISIBLE);
		}

		// Statuses 1 and 2 call updateStatusButtons directly, while 3 and 5 reach it through
		// showWinnerInfo. Any other status leaves every panel as it was.
		switch (goods.getStatus()) {
		case 1:
			statusText.setText("进行中");
			updateStatusButtons();
			buyButton.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			progressLayout.setVisibility(View.VISIBLE);

			revealButton.setVisibility(View.GONE);

			bottomButton.setVisibility(View.VISIBLE);

			revealHintText.setVisibility(View.GONE);
			luckyLayout.setVisibility(View.GONE);

			winnerLayout.setVisibility(View.GONE);

			break;
		case 2:
			statusText.setText("揭晓中");
			updateStatusButtons();

			luckyLayout.setVisibility(View.VISIBLE);
			// The countdown is keyed by goods id and reports to this activity, whose onFinish
			// schedules a reload. getCountDown() is scaled by 1000L, so 180 becomes 180000 in long
			// arithmetic, and the countdown is drawn into luckyNumberText.
			CountDownHelper.getInstance(goods.getGoodsId(),
					this).start(goods.getCountDown() * 1000L, luckyNumberText, 3);

			buyButton.setVisibility(View.GONE);

			revealButton.setVisibility(View.VISIBLE);

			bottomButton.setVisibility(View.GONE);

			revealHintText.setVisibility(View.VISIBLE);

			progressBar.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
			break;
		case 3:
		case 5:
			statusText.setText("已揭晓");

			buyButton.setVisibility(View.GONE);

			revealButton.setVisibility(View.VISIBLE);

			bottomButton.setVisibility(View.GONE);

			revealHintText.setVisibility(View.VISIBLE);

			progressBar.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);

			// Revealed goods switch the title and lucky-count backgrounds to the gray box.
			titleBgLayout.setBackgroundResource(R.drawable.box_bg_gray);
			luckyCountBgLayout.setBackgroundResource(R.drawable.box_bg_gray);

			showWinnerInfo();
			break;

		default:

			break;
		}

		// 设置banner
		List<String> imageList = goods.getImageList();
		// Copies the new image URLs; with an empty list nothing below runs, so the pager receives
		// no new data.
		bannerUrls.clear();
		bannerUrls.addAll(imageList);

		if (bannerUrls.size() > 0) {
			// 只有1张banner时禁用滚动
			if (bannerUrls.size() == 1) {
				bannerPager.setWheel(false);
			}
			// 循环生成View，首尾各多加一张用于循环滚动
			bannerViews.clear();
			// Wrap-around padding: URLs [A, B, C] give views [C, A, B, C, A], so the pager can
			// scroll past either end onto a copy. A single URL A gives [A, A, A].
			bannerViews.add(BannerViews.createImageView(
					this, bannerUrls.get(bannerUrls.size() - 1)));
			for (int i = 0; i < bannerUrls.size(); i++) {
				bannerViews.add(BannerViews.createImageView(
						this, bannerUrls.get(i)));
			}
			bannerViews.add(BannerViews.createImageView(this, bannerUrls.get(0)));

			bannerPager.setData(bannerViews, bannerUrls, null);
		}
	}

	/**
	 * Reads goodsDetail's status, not the goods status; only 0 shows the login prompt, and every
	 * other value hands off to updateTreasureViews.
	 */
	private void updateStatusButtons() {
		if (goodsDetail.getStatus() == 0) {// 未登录
			loginHintText.setVisibility(View.VISIBLE);
			loginText.setVisibility(View.VISIBLE);

			noTreasureText.setVisibility(View.GONE);
			treasureLayout.setVisibility(View.GONE);
			joinDetailText.setVisibility(View.GONE);

		} else {// 已登录
			updateTreasureViews();
		}
	}

	/**
	 * Shows either the no-numbers text or the numbers panel with its count (three numbers show 3);
	 * both branches hide the login prompt and the hidden-entry views.
	 */
	private void updateTreasureViews() {
		if (goodsDetail.getGoods().getTreasureNoList().size() == 0) {// 没有夺宝号码
			noTreasureText.setVisibility(View.VISIBLE);
			treasureLayout.setVisibility(View.GONE);
			joinDetailText.setVisibility(View.GONE);

			loginHintText.setVisibility(View.GONE);
			loginText.setVisibility(View.GONE);

			hiddenLayout.setVisibility(View.GONE);
			hiddenText.setVisibility(View.GONE);
		} else {// 有夺宝号码
			joinDetailText.setVisibility(View.VISIBLE);
			treasureLayout.setVisibility(View.VISIBLE);

			noTreasureText.setVisibility(View.GONE);
			loginHintText.setVisibility(View.GONE);
			loginText.setVisibility(View.GONE);

			hiddenLayout.setVisibility(View.GONE);
			hiddenText.setVisibility(View.GONE);

			treasureCountText.setText(String.valueOf(goodsDetail.getGoods()
					.getTreasureNoList().size()));
		}
	}

	/**
	 * Fills the lucky number and winner panel, then refreshes the login and numbers panel; it
	 * reads the goods field, so showGoodsInfo must assign that first.
	 */
	private void showWinnerInfo() {

		luckyLayout.setVisibility(View.VISIBLE);
		luckyLabelText.setText("幸运号码: ");
		luckyNumberText.setText(goods.getTreasureNo());

		winnerLayout.setVisibility(View.VISIBLE);
		ImageLoader.display(winnerAvatar, goods.getLuckUserHeading());
		winnerNameText.setText(StringUtils.highlight("获奖者:" + goods.getLuckUserName(), goods.getLuckUserName()));
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// DateFormat.format takes a Number as epoch milliseconds and renders it in the device's
		// default time zone.
		openTimeText.setText("揭晓时间:" + formatter.format(Long.valueOf(goods.getOpenTime())));
		winnerCountText.setText(String.valueOf(goods.getLuckUserCount()));

		updateStatusButtons();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Pull-down refresh reloads nothing here; both the refresh and load-more indicators are
		// finished at once with 0.
		pullToRefreshLayout.refreshFinish(0);
		pullToRefreshLayout.loadMoreFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Records the layout that fired. pageIndex advances before the request, so the first
		// load-more asks for page 2.
		this.refreshLayout = pullToRefreshLayout;
		pageIndex++;
		detailRequest.loadOrders(requestCallback,
				releaseId, pageIndex);
	}

	@Override
	public void onFinish() {
		(new Handler()).postDelayed(new ProductRefreshTask(this), 10000L);// 10秒后刷新
	}

	/**
	 * 加载商品详情、参与记录和夺宝号码
	 */
	@Override
	public void onFirstLoad() {

		// Sends three independent requests to the same callback, and their responses may arrive in
		// any order; the orders request uses the current pageIndex.
		detailRequest.loadGoodsDetail(requestCallback, releaseId);
		detailRequest.loadOrders(requestCallback,
				releaseId, pageIndex);
		treasureRequest.getGoodsShareLink(requestCallback, releaseId);

	}

	@Override
	public void onClick(View v) {
		// The cart, calculation-detail and join-detail actions use goods.getId() as the release
		// id, while the picture-detail and past-results screens get goods.getGoodsId(). Handlers
		// that read goods stop while it is null.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.right_text:
			if (goods != null) {
				new BuyDialog(this, goods).show(true);
			}
			break;
		case R.id.login_text:
			startActivityForResult(new Intent(this, LoginActivity.class),
					100);
			break;
		case R.id.buy_btn:
			if (goods != null) {
				addToCart(v, goods.getId(), goods.getUsableStock(),
						goods.getRegion());
			}
			break;
		case R.id.open_reward:
			// Resets paging and requests the refreshed detail only; participation records are not
			// reloaded by this button.
			pageIndex = 1;
			detailRequest.loadNewGoodsDetail(requestCallback, releaseId);
			break;
		case R.id.join_detail:
			if (goods == null) {
				break;
			}
			// Sends the release id under goodsReleaseId along with the logged-in user's id;
			// updateTreasureViews makes this text visible only when the user holds numbers for
			// this release.
			long goodsId = goodsDetail.getGoods().getId();
			long userId = MyApplication.getInstance().user.getId();
			Intent intent = new Intent(this, JoinDetailActivity.class);
			intent.putExtra("userId", userId);
			intent.putExtra("goodsReleaseId", goodsId);
			startActivity(intent);
			break;
		case R.id.pic_detail_btn:
			if (goods == null) {
				break;
			}
			startActivity(new Intent(this, H5Activity.class)
					.putExtra("intent_title", "图文详情")
					.putExtra("intent_url", ApiUrls.pageBase + ApiUrls.pictureAndWordsUrl)
					.putExtra("intent_params_key", new String[] { "goodsId" })
					.putExtra("intent_params_value",
							new String[] { String.valueOf(goods.getGoodsId()) }));
			break;
		case R.id.history_layout:
			if (goods == null) {
				break;
			}
			Intent past = new Intent(this, PastActivity.class);
			past.putExtra("goodsId", goods.getGoodsId());
			startActivity(past);
			break;
		case R.id.calculate_detail:
			if (goods == null) {
				break;
			}
			startActivity(new Intent(this, H5Activity.class)
					.putExtra("intent_title", "计算详情")
					.putExtra("intent_url", ApiUrls.pageBase + ApiUrls.calculatDetailsUrl)
					.putExtra("intent_params_key",
							new String[] { "goodsReleaseId" })
					.putExtra("intent_params_value",
							new String[] { String.valueOf(goods.getId()) }));
			break;
		case R.id.btn_Share:
			ShareHelper shareDialog = new ShareHelper(this);

			shareDialog.setListener(shareListener);
			if (shareContent != null) {
				shareDialog.setShareContent(shareContent);
			}
			shareDialog.showShareDialog();
			break;
		case R.id.img_cart_goods:

			MyApplication.getInstance().resetToMainTab();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_details_v2);
		// Must be found before initViews, which registers its PullStateListener on it.
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(this);
		Intent intent = getIntent();
		if (intent != null) {
			// Missing extras leave releaseId at 0 and fromBanner false.
			releaseId = intent.getLongExtra("goodsReleaseId", 0L);
			fromBanner = intent.getBooleanExtra("fromBanner", false);
		}
		detailRequest = new GoodsApi(this);
		treasureRequest = new EvdazoApi(this);
		initViews();

		joinAdapter = new JoinRecordAdapter(
				joinRecords);
		joinListView.setAdapter(joinAdapter);
		// Expands each group counted at bind time, before any request has been sent or any record
		// loaded.
		int groupCount = joinListView.getCount();
		for (int i = 0; i < groupCount; i++) {
			joinListView.expandGroup(i);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// Each return to the page scrolls to the top, resets paging and reloads. With fromBanner
		// only the new-detail request goes out; otherwise all three first-load requests are sent.
		if (scrollView != null) {
			scrollView.smoothScrollTo(0, 0);
		}
		pageIndex = 1;
		if (fromBanner) {
			detailRequest.loadNewGoodsDetail(requestCallback, releaseId);
		} else {
			onFirstLoad();
		}
		super.onResume();
		if (popupDialog != null) {
			popupDialog.dismiss();
		}
	}
}
