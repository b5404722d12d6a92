package com.evdazo.activity;

import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.me.library.ui.ListViewActivity;
import com.evdazo.adapter.GoodsOpenAdapter2;
import com.evdazo.api.GoodsApi;
import com.evdazo.model.GoodsOpen;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期揭晓列表 页面
 */
public class PastActivity extends ListViewActivity {
	
	List<GoodsOpen> goodsOpens;
	GoodsOpenAdapter2 goodsOpenAdapter;
	private GoodsApi goodsOpenService;
	private long goodsId;
	int page = 1;
	
	ResponseCallback callback = new OpenRecordCallback(this);

	@Override
	public void refreshData() {
		page = 1;
		goodsOpenService.loadOpenRecordsByGoods(callback, goodsId, page);
	}

	@Override
	public void loadMoreData() {
		page++;
		goodsOpenService.loadOpenRecordsByGoods(callback, goodsId, page);
	}

	@Override
	public void onFirstLoad() {
		showLoadingView();
		goodsOpenService.loadOpenRecordsByGoods(callback, goodsId, page);
	}

	@Override
	public void loadInitialData() {
		setTitleText("往期揭晓");
		goodsOpenService = new GoodsApi(this);
		Intent intent = getIntent();
		if(intent!=null){
			goodsId = intent.getLongExtra("goodsId", 0L);
			onFirstLoad();
		}
		goodsOpens = new ArrayList<GoodsOpen>();
		goodsOpenAdapter = new GoodsOpenAdapter2(this, goodsOpens);
		recyclerView.setAdapter(goodsOpenAdapter);
		goodsOpenAdapter.setOnItemClickListener(new PastItemClickListener(this));
	}

}
