/*
 * Shows a category list next to a paged goods list that supports pull-to-refresh and load-more.
 * One CategoryLoadCallback fills both lists: it tells category and goods responses apart by
 * request key and writes straight into the categories and goodsList fields that the adapters were
 * built over. Category taps, refresh and load-more all call goodsApi.loadGoods with
 * selectedCategoryId and pageNumber, so those two fields decide every goods request. The host
 * activity's search bar is reused to open keyword search.
 */
package com.evdazo.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.RecyclerViewHelper;
import com.evdazo.R;
import com.evdazo.activity.OrderActivity;
import com.evdazo.activity.SearchKeyWordsActivity;
import com.evdazo.adapter.GoodsListAdapter;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.main.MainActivity;
import com.evdazo.model.Category;
import com.evdazo.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodsFragment extends com.me.library.ui.StateFragment implements View.OnClickListener, XRecyclerView.LoadingListener {
	XRecyclerView goodsRecyclerView;
	TextView selectedCategoryView;
	com.evdazo.adapter.CategoryAdapter categoryAdapter;
	GoodsListAdapter goodsAdapter;
	private ListView categoryListView;
	List<Category> categories;
	List<Goods> goodsList;
	/**
	 * 0 matches the id of the synthetic first category the callback adds, so by default goods are
	 * requested for that entry.
	 */
	long selectedCategoryId = 0L;
	/**
	 * Page to request next; 1 means the response replaces the list, any higher value appends to
	 * it, and the callback steps it back when a later page fails.
	 */
	int pageNumber = 1;
	ResponseCallback goodsCallback = new CategoryLoadCallback(this);
	GoodsSearchApi goodsApi;

	@Override
	public void reload() {
		super.reload();
		showLoading();
	}

	@Override
	public void onErrorClick() {
		// Error and empty retries re-request both the categories and the current page of goods.
		goodsApi.loadCategories(goodsCallback);
		goodsApi.loadGoods(selectedCategoryId, null, pageNumber, goodsCallback);
	}

	@Override
	public void onEmptyClick() {
		goodsApi.loadCategories(goodsCallback);
		goodsApi.loadGoods(selectedCategoryId, null, pageNumber, goodsCallback);
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_goods_list_2, container, false);
		// The cast requires the fragment to live in MainActivity, whose shared search bar is
		// reconfigured here.
		MainActivity activity = (MainActivity) getActivity();
		activity.showSearchContainer().setOnClickListener(this);
		// Not focusable, so a tap reaches onClick and opens the search screen instead of raising
		// the keyboard.
		activity.showSearchInput().setFocusable(false);
		activity.showSearchInput().setOnClickListener(this);
		activity.showThirdDropdown().setVisibility(View.INVISIBLE);
		initBadge(activity.showThirdIcon());
		showLoading();
		activity.showThirdIcon().setVisibility(View.GONE);
		categoryListView = (ListView) view.findViewById(R.id.category_list_listview);
		goodsRecyclerView = (XRecyclerView) view.findViewById(R.id.recyclerview);
		RecyclerViewHelper.setup(goodsRecyclerView);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		goodsRecyclerView.setLayoutManager(manager);
		goodsRecyclerView.setLoadingListener(this);
		categories = new ArrayList<>();
		goodsList = new ArrayList<>();
		// Both adapters hold the same list instances the callback mutates, so these lists must be
		// changed in place, never reassigned.
		categoryAdapter = new com.evdazo.adapter.CategoryAdapter(categories);
		goodsAdapter = new GoodsListAdapter(this, goodsList);
		categoryListView.setAdapter(categoryAdapter);
		goodsRecyclerView.setAdapter(goodsAdapter);
		categoryListView.setOnItemClickListener(new CategoryClickListener(this));
		goodsAdapter.setOnItemClickListener(new GoodsClickListener(this));
		goodsApi = new GoodsSearchApi(getActivity());
		return view;
	}

	@Override
	public void onRefresh() {
		pageNumber = 1;
		goodsApi.loadGoods(selectedCategoryId, null, pageNumber, goodsCallback);
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request; a failed load-more decrements it again so the same page
		// is retried.
		pageNumber++;
		goodsApi.loadGoods(selectedCategoryId, null, pageNumber, goodsCallback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.flist_layout_back:
				startActivity(new Intent(getActivity(), OrderActivity.class));
				break;
			case R.id.search_container_layout:
			case R.id.search_input_edt:
				startActivity(new Intent(getActivity(), SearchKeyWordsActivity.class));
				break;
		}
	}
}
