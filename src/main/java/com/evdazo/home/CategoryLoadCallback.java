package com.evdazo.home;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.Category;
import com.evdazo.model.Goods;

import java.util.List;

class CategoryLoadCallback extends ResponseCallback {
	final CategoryGoodsFragment host;

	CategoryLoadCallback(CategoryGoodsFragment p1) {
		this.host = p1;
		return;
	}

	@Override
	public void onSuccess(String key, Object response) {
		if ("goods/category/list".equals(key)) {
			Category noneCategory = new Category();
			noneCategory.setId(0L);
			noneCategory.setName("全部商品");
			this.host.categories.clear();
			this.host.categories.add(noneCategory);
			this.host.categories.addAll(((List) response));
			this.host.categoryAdapter.notifyDataSetChanged();
		} else if ("goods/list".equals(key)) {
			List<Goods> goodsList = (List<Goods>) response;

			if (this.host.pageNumber != 1) {
				this.host.goodsList.addAll(goodsList);
				this.host.goodsAdapter.notifyDataSetChanged();
				this.host.goodsRecyclerView.loadMoreComplete();
			} else {
				this.host.goodsList.clear();
				this.host.goodsList.addAll(goodsList);
				this.host.goodsAdapter.notifyDataSetChanged();
				this.host.goodsRecyclerView.refreshComplete();
			}
		}

		this.host.showContent();
	}

	@Override
	public void onFailure(String key, String result) {
		if ("goods/category/list".equals(key)) {
			ToastUtil.showToast(result);
		} else if ("goods/list".equals(key)) {
			if (this.host.pageNumber == 1) {
				this.host.goodsRecyclerView.refreshComplete();
			} else {
				this.host.pageNumber--;
				this.host.goodsRecyclerView.loadMoreComplete();
				ToastUtil.showToast(result);
				return;
			}

			ToastUtil.showToast(result);
		}

		this.host.showError();
	}
}
