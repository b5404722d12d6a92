package com.evdazo.api;

import android.content.Context;
import android.text.TextUtils;

import com.ab.e.a_2;
import com.ab.e.b_2;
import com.me.library.http.HttpClient;

public class GoodsSearchApi {

	HttpClient client;

	public GoodsSearchApi(Context context) {
		client = new HttpClient(context);
	}

	public void loadUserLikes(int page, a_2 handler) {
		b_2 params = new b_2();
		params.a("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("user/get/userLike/list");
		client.request(1, url, params, handler,
				new LikeListParser(this), "user/get/userLike/list", false,
				false);
	}

	public void loadGoods(long categoryId, String name, int region, int page, a_2 handler) {
		b_2 params = new b_2();
		if(categoryId > 0){
			params.a("categoryId", String.valueOf(categoryId));
		}
		if(!TextUtils.isEmpty(name)) {
			params.a("name", String.valueOf(name));
		}
		params.a("region", String.valueOf(region));
		params.a("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("goods/list");
		client.request(1, url, params, handler,
				new GoodsListParser(this), "goods/list", false,
				false);
	}

	public void loadGoods(long categoryId, String name, int page, a_2 handler) {
		loadGoods(categoryId, name, 1, page, handler);
	}

	public void loadCategories(a_2 handler) {
		b_2 params = new b_2();
		String url = ApiUrls.buildApiUrl("goods/category/list");
		client.request(1, url, params, handler,
				new CategoryListParser(this), "goods/category/list",
				false, false);
	}

	public void loadHotWords(String keyword, a_2 handler) {
		b_2 params = new b_2();
		params.a("name", keyword);
		String url = ApiUrls.buildApiUrl("goods/hot/word/list");
		client.request(1, url, params, handler,
				new KeyWordListParser(this), "goods/hot/word/list",
				false, false);
	}
}
