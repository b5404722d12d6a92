package com.evdazo.api;

import android.content.Context;

import com.ab.e.a_2;
import com.ab.e.b_2;
import com.me.library.http.HttpClient;

public class OtherUserApi {
	HttpClient client;

	public OtherUserApi(Context context) {
		client = new HttpClient(context);
	}

	public void loadOtherOrders(a_2 handler, long userId, int page) {
		b_2 params = new b_2();
		params.a("userId", String.valueOf(userId));
		params.a("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("order/other/list");
		client.request(1, url, params, handler,
				new HisInfoListParser(this), "order/other/list",
				false, false);
	}
	
	public void loadOtherLotteries(a_2 handler, long userId, int page) {
		b_2 params = new b_2();
		params.a("userId", String.valueOf(userId));
		params.a("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("user/other/lottery");
		client.request(1, url, params, handler,
				new HisInfoListParser(this), "user/other/lottery",
				false, false);
	}
	
	public void loadOtherDisplays(a_2 handler, long userId, int page) {
		b_2 params = new b_2();
		params.a("userId", String.valueOf(userId));
		params.a("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("display/list/other");
		client.request(1, url, params, handler,
				new BillShowCallback(), "display/list/other",
				false, false);
	}

}
