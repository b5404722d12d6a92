/*
 * Requests pages of another user's orders, lotteries and displays on a per-instance HttpClient.
 * Each call sends userId and page. The response is handed to a parser that shapes it before the
 * handler receives it.
 */
package com.evdazo.api;

import android.content.Context;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.me.library.http.HttpClient;

public class OtherUserApi {
	HttpClient client;

	public OtherUserApi(Context context) {
		client = new HttpClient(context);
	}

	public void loadOtherOrders(ResponseCallback handler, long userId, int page) {
		RequestParams params = new RequestParams();
		params.put("userId", String.valueOf(userId));
		params.put("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("order/other/list");
		// Orders and lotteries share HisInfoListParser, so both results are read from data.list
		// with the same element type.
		client.request(1, url, params, handler,
				new HisInfoListParser(this), "order/other/list",
				false, false);
	}
	
	public void loadOtherLotteries(ResponseCallback handler, long userId, int page) {
		RequestParams params = new RequestParams();
		params.put("userId", String.valueOf(userId));
		params.put("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("user/other/lottery");
		client.request(1, url, params, handler,
				new HisInfoListParser(this), "user/other/lottery",
				false, false);
	}
	
	public void loadOtherDisplays(ResponseCallback handler, long userId, int page) {
		RequestParams params = new RequestParams();
		params.put("userId", String.valueOf(userId));
		params.put("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("display/list/other");
		// Displays use BillShowCallback, built without a reference to this API, instead of
		// HisInfoListParser.
		client.request(1, url, params, handler,
				new BillShowCallback(), "display/list/other",
				false, false);
	}

}
