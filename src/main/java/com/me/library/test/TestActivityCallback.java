/*
 * Response handler for TestActivity's goods list. On success for the index/list url it replaces or
 * extends the activity's list and refreshes the adapter; on failure it shows the error text as a
 * toast.
 */
package com.me.library.test;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.GoodsRelease;

class TestActivityCallback extends ResponseCallback {
	final TestActivity activity;

	TestActivityCallback(TestActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String url, Object result) {
		if ("index/list".equals(url)) {
			//判断是否为第一页
			if (activity.pageNumbers[activity.tabIndex] == 1){
				GoodsRelease object = (GoodsRelease) result;
				// The counter is read when the response arrives, so it must already match the
				// request; page 1 clears the old items first.
				activity.goodsList.clear();
				activity.goodsList.addAll(object.getList());
			}else{
				//如果不是第一页，追加数据
				GoodsRelease object = (GoodsRelease) result;
				activity.goodsList.addAll(object.getList());
			}
			activity.goodsAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure(String url, String content) {
		if ("index/list".equals(url)) {
			
			ToastUtil.showToast(content);
			
		}
	}
	
}
