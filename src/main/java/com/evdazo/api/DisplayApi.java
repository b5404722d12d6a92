/*
 * Sends display requests: the three form calls go through one HttpClient built from the
 * constructor's context, and each gets a fresh reply parser. uploadDisplay bypasses that client
 * and hands the image work to a DisplayImageUploadTask on a new thread. Calls that carry a token
 * read it from the application's current user at call time.
 */
package com.evdazo.api;

import android.content.Context;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.me.library.http.HttpClient;
import com.evdazo.global.MyApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisplayApi {

	HttpClient httpClient;
	
	public DisplayApi(Context context) {
		httpClient = new HttpClient(context);
	}
	
	
	/**
	 * Sends only the page number. DisplayListHandler turns the reply's displayVos array into a
	 * List of BillShow.
	 */
	public void listAllDisplays(int page, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("page", String.valueOf(page));
		httpClient.request(1, ApiUrls.buildApiUrl("display/list/all"),
				params, callback, new DisplayListHandler(this), "display/list/all", false, false);
	}
	
	
	/**
	 * The reply is parsed by BillShowDetailParser, which is given this DisplayApi as its owner.
	 */
	public void getDisplayDetails(long displayId, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("displayId", String.valueOf(displayId));
		httpClient.request(1, ApiUrls.buildApiUrl("display/details"),
				params, callback, new BillShowDetailParser(this), "display/details", false, false);
	}
	
	/**
	 * Returns as soon as the thread starts, and the callback is invoked later from that worker
	 * thread. The token is copied into the map now, so it is the token the upload sends.
	 */
	public void uploadDisplay(long goodsOpenRecordsId, String content, List<String> pics, 
			Context context, ResponseCallback callback) {  
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("goodsOpenRecordsId", String.valueOf(goodsOpenRecordsId));
		params.put("content", content);
		new Thread(new DisplayImageUploadTask(this, pics, params, context, callback)).start();
	}
	
	/**
	 * Uses the same parser as the public list but adds the current token.
	 */
	public void listUserDisplays(int page, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		httpClient.request(1, ApiUrls.buildApiUrl("display/list/user"),
				params, callback, new DisplayListHandler(this), "display/list/user", false, false);
	}
	
}
