/*
 * Builds goods-search requests on a per-instance HttpClient. It covers liked goods, filtered goods
 * lists, categories and hot words. Each method assembles RequestParams, resolves the path via
 * ApiUrls.buildApiUrl, and pairs the caller's handler with a parser that turns the response into a
 * typed list.
 */
package com.evdazo.api;

import android.content.Context;
import android.text.TextUtils;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.me.library.http.HttpClient;

public class GoodsSearchApi {

	HttpClient client;

	public GoodsSearchApi(Context context) {
		client = new HttpClient(context);
	}

	public void loadUserLikes(int page, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("user/get/userLike/list");
		// Liked items are read from data.goodsReleases rather than data.list.
		client.request(1, url, params, handler,
				new LikeListParser(this), "user/get/userLike/list", false,
				false);
	}

	public void loadGoods(long categoryId, String name, int region, int page, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		// A categoryId of 0 or less is treated as no category filter, so the parameter is omitted.
		if(categoryId > 0){
			params.put("categoryId", String.valueOf(categoryId));
		}
		// TextUtils.isEmpty is true for both null and "", so either one omits the name filter.
		if(!TextUtils.isEmpty(name)) {
			params.put("name", String.valueOf(name));
		}
		// region and page are always sent, whatever the filters.
		params.put("region", String.valueOf(region));
		params.put("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("goods/list");
		client.request(1, url, params, handler,
				new GoodsListParser(this), "goods/list", false,
				false);
	}

	public void loadGoods(long categoryId, String name, int page, ResponseCallback handler) {
		// Fixes region to 1; callers needing another region use the five-argument form.
		loadGoods(categoryId, name, 1, page, handler);
	}

	public void loadCategories(ResponseCallback handler) {
		RequestParams params = new RequestParams();
		String url = ApiUrls.buildApiUrl("goods/category/list");
		client.request(1, url, params, handler,
				new CategoryListParser(this), "goods/category/list",
				false, false);
	}

	public void loadHotWords(String keyword, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("name", keyword);
		String url = ApiUrls.buildApiUrl("goods/hot/word/list");
		client.request(1, url, params, handler,
				new KeyWordListParser(this), "goods/hot/word/list",
				false, false);
	}
}
