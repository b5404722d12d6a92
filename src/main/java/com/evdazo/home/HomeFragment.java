package com.evdazo.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.ab.util.AbSharedUtil;
import com.ab.view.sliding.AbTabItemView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.ui.BaseListFragment;
import com.me.library.ui.H5Activity;
import com.me.library.util.DateUtils;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.open.cycleviewpager.CycleViewPager;
import com.evdazo.R;
import com.evdazo.activity.Area10Activity;
import com.evdazo.activity.BillShowListActivity;
import com.evdazo.activity.CrazyActivity2;
import com.evdazo.activity.HeroActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.activity.RechargeActivity;
import com.evdazo.activity.SignInActivity2;
import com.evdazo.api.GoodsApi;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Banner;
import com.evdazo.model.Goods;
import com.evdazo.model.HotActivity;
import com.evdazo.model.HotActivityControl;
import com.evdazo.model.Roll;
import com.tony.autoscroll.AutoScrollView;
import com.tony.autoscroll.MyListView;
import com.tony.autoscroll.RollAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseListFragment implements View.OnClickListener, XRecyclerView.LoadingListener {
	HorizontalScrollView tabScrollView;
	TextView searchBar;
	LinearLayout headerLayout, tabBarLayout;
	AutoScrollView autoScrollView;
	XRecyclerView goodsRecyclerView;
	LinearLayout entryRowLayout;
	ImageView hotEntryIcon;
	ImageView secondEntryIconOne;
	ImageView secondEntryIconTwo;
	ImageView secondEntryIconThree;
	ImageView secondEntryIconFour;
	ImageView thirdEntryIconOne;
	ImageView thirdEntryIconTwo;
	ImageView thirdEntryIconThree;
	ImageView thirdEntryIconFour;
	LinearLayout hotEntryLayout;
	LinearLayout secondEntryLayout;
	LinearLayout thirdEntryLayout;
	com.evdazo.adapter.GoodsAdapter goodsAdapter;
	List<Goods> goodsList;
	Runnable scrollRunnable;
	int tabIndex;
	int pageIndex;
	private LinearLayout tabLayoutContainer;
	private LinearLayout fourthEntryLayout;
	private LinearLayout fifthEntryLayout;
	private LinearLayout sixthEntryLayout;
	ImageView fourthEntryIcon;
	ImageView fifthEntryIcon;
	ImageView sixthEntryIcon;
	TextView fourthEntryTitle;
	TextView fifthEntryTitle;
	TextView sixthEntryTitle;
	TextView fourthEntrySubtitle;
	TextView fifthEntrySubtitle;
	TextView sixthEntrySubtitle;
	private GoodsApi hotGoodsApi;
	private GoodsSearchApi goodsApi;
	List<Banner> banners = new ArrayList<>();
	List<Roll> rolls = new ArrayList<>();
	List<HotActivity> hotActivitiesOne;
	List<HotActivity> hotActivitiesTwo;
	List<HotActivity> hotActivitiesThree;
	List<HotActivity> hotActivitiesFour;
	List<HotActivityControl> hotActivityControls;
	int[] pageNumbers = {1, 1, 1, 1};
	List<String> tabTitles;
	OnSortChangeListener scrollCallback;
	OnFilterChangeListener homeCallback;
	AbTabItemView tabItemView;
	public int initialTab = 0;
	RollAdapter rollAdapter;
	List<ImageView> bannerImages = new ArrayList<>();
	CycleViewPager bannerPager;
	ResponseCallback loadCallback = new HomeDataCallback(this);
	private MyListView rollListView;
	private HorizontalScrollView tabScrollContainer;
	private int openWayType;
	int signDays = 0;
	private android.view.View.OnClickListener tabClickListener = new TabItemClickListener(this);

	/**
	 * Adds a tab to the specified container layout at the given position.
	 *
	 * @param parent the LinearLayout that will contain the tab
	 * @param title  the tab title text
	 * @param index  the tab's identifier index (0-based)
	 */
	private void addTab(LinearLayout parent, String title, int index) {
		AbTabItemView tab = new AbTabItemView(getActivity());
		tab.setTabTextColor(getResources().getColor(R.color.lightgrey_text));
		tab.setTabTextSize(24);
		tab.getTextView().setPadding(0, 24, 0, 24);

		if (parent == tabBarLayout) {
			tab.setTabBackgroundResource(R.drawable.top_tab_border_bg_layout);
		} else if (parent == tabLayoutContainer) {
			tab.setTabBackgroundResource(R.drawable.bottom_tab_border_bg_layout);
		}

		tab.init(index, title);
		tab.setTag(index);
		tab.setOnClickListener(tabClickListener);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
		parent.addView(tab, params);
	}

	private void scrollToTab(int tabIndex) {
		View targetTab = tabBarLayout.getChildAt(tabIndex);

		if (scrollRunnable != null) {
			tabScrollView.removeCallbacks(scrollRunnable);
		}

		scrollRunnable = new CenterTabScrollTask(this, targetTab);
		tabScrollView.post(scrollRunnable);
	}

	public void scrollToTop() {
		goodsRecyclerView.scrollToPosition(0);
	}

	public void refreshData() {
		pageNumbers[tabIndex] = 1;

		if (hotGoodsApi == null) {
			hotGoodsApi = new GoodsApi(getActivity());
		}
		if (tabIndex == 0) {
			hotGoodsApi.loadIndexList("hot", pageNumbers[tabIndex], loadCallback);
		} else if (tabIndex == 1) {
			hotGoodsApi.loadIndexList("fast", pageNumbers[tabIndex], loadCallback);
		} else if (tabIndex == 2) {
			goodsApi.loadGoods(0L, null, 10, pageNumbers[tabIndex], loadCallback);
		}
		hotGoodsApi.loadBanners(loadCallback);
		hotGoodsApi.loadRollShow(loadCallback);
		hotGoodsApi.loadEntryActivities(loadCallback);
	}

	public void loadMoreData() {
		pageNumbers[tabIndex]++;
		if (tabIndex == 0) {
			hotGoodsApi.loadIndexList("hot", pageNumbers[tabIndex], loadCallback);
		} else if (tabIndex == 1) {
			hotGoodsApi.loadIndexList("fast", pageNumbers[tabIndex], loadCallback);
		} else if (tabIndex == 2) {
			goodsApi.loadGoods(0L, null, 10, pageNumbers[tabIndex], loadCallback);
		}
	}

	public void selectTab(int tabIndex) {
		this.tabIndex = tabIndex;
		int count = tabBarLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			AbTabItemView tab = (AbTabItemView) tabLayoutContainer.getChildAt(i);
			tab.setSelected(i == tabIndex);
			if (tab.isSelected()) {
				tab.setTabTextColor(getResources().getColor(R.color.bg_white));
				scrollToTab(tabIndex);
			} else {
				tab.setTabTextColor(getResources().getColor(R.color.tab_text_normal));
			}
			AbTabItemView tabItem = (AbTabItemView) tabBarLayout.getChildAt(i);
			tabItem.setSelected(i == tabIndex);
			if (tabItem.isSelected()) {
				tabItem.setTabTextColor(getResources().getColor(R.color.bg_white));
				scrollToTab(tabIndex);
			} else {
				tabItem.setTabTextColor(getResources().getColor(R.color.tab_text_normal));
			}
		}
	}

	public void openBannerTarget(final int index, final int bannerType) {
		List<HotActivity> activities = null;
		switch (openWayType){
			case 1:
				activities = hotActivitiesOne;
				break;
			case 2:
				activities = hotActivitiesTwo;
				break;
			case 3:
				activities = hotActivitiesThree;
				break;
			case 4:
				activities = hotActivitiesFour;
				break;


		}
		if (bannerType == 1) {
			Intent intent = new Intent(new Intent(MyApplication.getAppContext(), H5Activity.class));
			intent.putExtra("intent_title", getResources().getString(R.string.action_about_us));
			intent.putExtra("intent_url", activities.get(index).getUrl());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().startActivity(intent);
		} else if (bannerType == 3) {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri uri = Uri.parse(activities.get(index).getUrl());
			intent.setData(uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().startActivity(intent);
		} else if (bannerType == 4) {

			Intent intent = new Intent(MyApplication.getAppContext(), ProductDetailsActivity_v2.class);
			intent.putExtra("goodsReleaseId", Long.valueOf(activities.get(index).getUrl()));
			intent.putExtra("fromBanner", true);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().startActivity(intent);
		} else if (bannerType == 5) {
			Intent intent = new Intent(MyApplication.getAppContext(), HeroActivity.class);
			intent.putExtra("categoryId", Long.valueOf(activities.get(index).getUrl()));
			intent.putExtra("title", activities.get(index).getName());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().startActivity(intent);


		} else if (bannerType == 6) {
			if (MyApplication.getInstance().isLogin) {

				Intent intent = new Intent(MyApplication.getAppContext(), CrazyActivity2.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getActivity().startActivity(intent);
			}else {
				startActivity(new Intent(MyApplication.getAppContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

			}

		}
	}

	public void initHeader(LayoutInflater inflater) {
		View headerView = inflater.inflate(R.layout.home_header, null);
		bannerPager = (CycleViewPager) headerView.findViewById(R.id.home_header_pager);
		// Banner keeps a 750:380 aspect ratio across the screen width
		float bannerHeight = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 750.0F * 380.0F;
		bannerPager.getLayoutParams().height = (int) bannerHeight;
		bannerPager.requestLayout();
		bannerPager.setCycle(true);
		bannerPager.setData(bannerImages, banners, null);
		bannerPager.setWheel(true);
		bannerPager.setTime(2000);
		bannerPager.startWheel();
		headerLayout = (LinearLayout) headerView.findViewById(R.id.layout_header_indicators);
		headerView.findViewById(R.id.home_header_feature_recharge).setOnClickListener(this);
		headerView.findViewById(R.id.home_header_feature_region10).setOnClickListener(this);
		headerView.findViewById(R.id.home_header_feature_poster).setOnClickListener(this);
		headerView.findViewById(R.id.home_header_feature_checkin).setOnClickListener(this);
		autoScrollView = (AutoScrollView) headerView.findViewById(R.id.roll_autoscrollview);
		autoScrollView.setSpeed(3000L);
		autoScrollView.setOnTouchListener(new ConsumeTouchListener(this));
		rollListView = (MyListView) headerView.findViewById(R.id.list_roll);
		rollListView.setFocusable(false);
		rollListView.setOnTouchListener(new BlockTouchListener(this));
		rollAdapter = new RollAdapter(
				rolls, getActivity());
		rollListView.setAdapter(rollAdapter);
		hotEntryLayout = (LinearLayout) headerView.findViewById(R.id.layout_icon_first);
		hotEntryIcon = (ImageView) headerView.findViewById(R.id.image_icon_first);
		hotEntryIcon.setOnClickListener(this);
		secondEntryLayout = (LinearLayout) headerView.findViewById(R.id.layout_icon_second);
		secondEntryIconOne = (ImageView) headerView.findViewById(R.id.image_icon_second_one);
		secondEntryIconTwo = (ImageView) headerView.findViewById(R.id.image_icon_second_two);
		secondEntryIconThree = (ImageView) headerView.findViewById(R.id.image_icon_second_three);
		secondEntryIconFour = (ImageView) headerView.findViewById(R.id.image_icon_second_four);
		secondEntryIconOne.setOnClickListener(this);
		secondEntryIconTwo.setOnClickListener(this);
		secondEntryIconThree.setOnClickListener(this);
		secondEntryIconFour.setOnClickListener(this);
		thirdEntryLayout = (LinearLayout) headerView.findViewById(R.id.layout_icon_third);
		thirdEntryIconOne = (ImageView) headerView.findViewById(R.id.image_icon_third_one);
		thirdEntryIconTwo = (ImageView) headerView.findViewById(R.id.image_icon_third_two);
		thirdEntryIconThree = (ImageView) headerView.findViewById(R.id.image_icon_third_three);
		thirdEntryIconFour = (ImageView) headerView.findViewById(R.id.image_icon_third_four);
		thirdEntryIconOne.setOnClickListener(this);
		thirdEntryIconTwo.setOnClickListener(this);
		thirdEntryIconThree.setOnClickListener(this);
		thirdEntryIconFour.setOnClickListener(this);
		entryRowLayout = (LinearLayout) headerView.findViewById(R.id.layout_grid_four);
		fourthEntryLayout = (LinearLayout) headerView.findViewById(R.id.layout_icon_four);
		fifthEntryLayout = (LinearLayout) headerView.findViewById(R.id.layout_icon_five);
		sixthEntryLayout = (LinearLayout) headerView.findViewById(R.id.layout_icon_six);
		fourthEntryIcon = (ImageView) headerView.findViewById(R.id.image_icon_four);
		fifthEntryIcon = (ImageView) headerView.findViewById(R.id.image_icon_five);
		sixthEntryIcon = (ImageView) headerView.findViewById(R.id.image_icon_six);
		fourthEntryTitle = (TextView) headerView.findViewById(R.id.text_icon_title_four);
		fifthEntryTitle = (TextView) headerView.findViewById(R.id.text_icon_title_five);
		sixthEntryTitle = (TextView) headerView.findViewById(R.id.text_icon_title_six);
		fourthEntrySubtitle = (TextView) headerView.findViewById(R.id.text_icon_subtitle_four);
		fifthEntrySubtitle = (TextView) headerView.findViewById(R.id.text_icon_subtitle_five);
		sixthEntrySubtitle = (TextView) headerView.findViewById(R.id.text_icon_subtitle_six);
		fourthEntryLayout.setOnClickListener(this);
		fifthEntryLayout.setOnClickListener(this);
		sixthEntryLayout.setOnClickListener(this);


		tabScrollContainer = (HorizontalScrollView) headerView.findViewById(R.id.home_tab_scroll);
		tabLayoutContainer = (LinearLayout) headerView.findViewById(R.id.home_tab_scrolling_container);
		int i2 = 0;

		while (i2 < tabTitles.size()) {
			addTab(tabLayoutContainer, tabTitles.get(i2), i2);
			i2++;
		}

		goodsRecyclerView.addHeaderView(headerView);
	}

	public void setScrollCallback(OnSortChangeListener scrollCallback) {
		this.scrollCallback = scrollCallback;
	}

	public void setHomeCallback(OnFilterChangeListener homeCallback) {
		this.homeCallback = homeCallback;
	}

	public void loadHotPage(int index) {
		if (tabIndex == 3) {
			hotGoodsApi.loadIndexList("",index,pageNumbers[3], loadCallback);
		}
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home_2, container, false);
		goodsRecyclerView = (XRecyclerView) view.findViewById(R.id.recyclerview);
		RecyclerViewHelper.setup(goodsRecyclerView);
		GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
		goodsRecyclerView.setLayoutManager(manager);
		goodsRecyclerView.addItemDecoration(ItemDecorationFactory.create(getActivity()));
		goodsRecyclerView.setLoadingListener(this);
		goodsList = new ArrayList<>();
		goodsAdapter = new com.evdazo.adapter.GoodsAdapter(getActivity(), goodsList);
		goodsRecyclerView.setAdapter(goodsAdapter);
		goodsAdapter.setOnItemClickListener(new HotGoodsClickListener(this));
		goodsRecyclerView.addOnScrollListener(new HomeScrollListener(this));
		searchBar = (TextView) view.findViewById(R.id.home_input_search);
		searchBar.setText("");
		searchBar.getBackground().setAlpha(0);
		hotGoodsApi = new GoodsApi(getActivity());
		goodsApi = new GoodsSearchApi(getActivity());
		hotGoodsApi.loadIndexList("hot",pageNumbers[tabIndex], loadCallback);
		hotGoodsApi.loadBanners(loadCallback);
		hotGoodsApi.loadRollShow(loadCallback);
		hotGoodsApi.loadEntryActivities(loadCallback);
		tabTitles = new ArrayList<>();
		tabTitles.add("人气商品");
		tabTitles.add("即将揭晓");
		tabTitles.add("十元专区");
		tabScrollView = (HorizontalScrollView) view.findViewById(R.id.home_tab_scroll);
		tabBarLayout = (LinearLayout) view.findViewById(R.id.home_tab_scrolling_container);
		int index = 0;

		while (index < tabTitles.size()) {
			addTab(tabBarLayout, tabTitles.get(index), index);
			index++;
		}

		initHeader(inflater);
		selectTab(0);
		setScrollCallback(new SortChangeHandler(this));
		setHomeCallback(new FilterChangeHandler(this));

		String cachedDate = AbSharedUtil.getString(getActivity(), "date");
		String currentDate = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
		int cachedSignCount = AbSharedUtil.getInt(getActivity(), "signNum");

		if (!currentDate.equals(cachedDate) || TextUtils.isEmpty(cachedDate)) {
			AbSharedUtil.putString(getActivity(), "date", currentDate);
			AbSharedUtil.putInt(getActivity(), "signNum", 0);
			cachedSignCount = 0;
		}

		if (cachedSignCount < 1 && MyApplication.getInstance().isLogin) {
			CustomDialog dialog = DialogUtil.showWrapDialog(getActivity(), R.layout.dialog_daily_sign_prompt, true);
			dialog.findViewById(R.id.tv_sign).setOnClickListener(new SignInPromptClickListener(this, dialog));
			dialog.findViewById(R.id.tv_cancle).setOnClickListener(new DismissDialogClickListener(this, dialog));
			AbSharedUtil.putInt(getActivity(), "signNum", 1);
		}

		return view;
	}

	@Override
	public void onRefresh() {
		refreshData();
	}

	@Override
	public void onLoadMore() {
		loadMoreData();
	}

	@Override
	public void onStart() {
		if (autoScrollView != null) {
			if (!autoScrollView.isScrolled()) {
				autoScrollView.setScrolled(true);
			}
		}

		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		showContent();
	}

	@Override
	public void onStop() {
		if (autoScrollView != null) {
			if (autoScrollView.isScrolled()) {
				autoScrollView.setScrolled(false);
			}
		}

		super.onStop();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.home_header_feature_checkin:
				startActivity(new Intent(getActivity(), SignInActivity2.class));
				break;

			case R.id.home_header_feature_poster:
				startActivity(new Intent(getActivity(), BillShowListActivity.class));
				break;
			case R.id.home_header_feature_recharge:
				startActivity(new Intent(getActivity(), RechargeActivity.class));
				break;

			case R.id.home_header_feature_region10:
				startActivity(new Intent(getActivity(), Area10Activity.class));
				break;
			case R.id.image_icon_first:
				openWayType = 1;
				if (hotActivitiesOne != null)
				openBannerTarget(0, hotActivitiesOne.get(0).getOpenWay());
				break;
			case R.id.image_icon_second_one:
				openWayType = 2;
				if (hotActivitiesTwo != null)
				openBannerTarget(0, hotActivitiesTwo.get(0).getOpenWay());
				break;
			case R.id.image_icon_second_two:
				openWayType = 2;
				if (hotActivitiesTwo != null)
				openBannerTarget(1, hotActivitiesTwo.get(1).getOpenWay());
				break;
			case R.id.image_icon_second_three:
				openWayType = 2;
				if (hotActivitiesTwo != null)
				openBannerTarget(2, hotActivitiesTwo.get(2).getOpenWay());
				break;
			case R.id.image_icon_second_four:
				openWayType = 2;
				if (hotActivitiesTwo != null)
				openBannerTarget(3, hotActivitiesTwo.get(3).getOpenWay());
				break;
			case R.id.image_icon_third_one:
				openWayType = 3;
				if (hotActivitiesThree != null)
				openBannerTarget(0, hotActivitiesThree.get(0).getOpenWay());
				break;
			case R.id.image_icon_third_two:
				openWayType = 3;
				if (hotActivitiesThree != null)
				openBannerTarget(1, hotActivitiesThree.get(1).getOpenWay());
				break;
			case R.id.image_icon_third_three:
				openWayType = 3;
				if (hotActivitiesThree != null)
				openBannerTarget(2, hotActivitiesThree.get(2).getOpenWay());
				break;
			case R.id.image_icon_third_four:
				openWayType = 3;
				if (hotActivitiesThree != null)
				openBannerTarget(3, hotActivitiesThree.get(3).getOpenWay());
				break;
			case R.id.layout_icon_four:
				openWayType = 4;
				if (hotActivitiesFour != null)
				openBannerTarget(0, hotActivitiesFour.get(0).getOpenWay());
				break;
			case R.id.layout_icon_five:
				openWayType = 4;
				if (hotActivitiesFour != null)
				openBannerTarget(1, hotActivitiesFour.get(1).getOpenWay());
				break;
			case R.id.layout_icon_six:
				openWayType = 4;
				if (hotActivitiesFour != null)
				openBannerTarget(2, hotActivitiesFour.get(2).getOpenWay());
				break;
		}
	}
}
