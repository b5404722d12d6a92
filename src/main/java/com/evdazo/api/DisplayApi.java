package com.evdazo.api;

import android.content.Context;

import com.ab.e.a_2;
import com.ab.e.b_2;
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
	
	
	public void listAllDisplays(int page, a_2 callback) {
		b_2 params = new b_2();
		params.a("page", String.valueOf(page));
		httpClient.request(1, ApiUrls.buildApiUrl("display/list/all"),
				params, callback, new DisplayListHandler(this), "display/list/all", false, false);
	}
	
	
	public void getDisplayDetails(long displayId, a_2 callback) {
		b_2 params = new b_2();
		params.a("displayId", String.valueOf(displayId));
		httpClient.request(1, ApiUrls.buildApiUrl("display/details"),
				params, callback, new BillShowDetailParser(this), "display/details", false, false);
	}
	
	public void uploadDisplay(long goodsOpenRecordsId, String content, List<String> pics, 
			Context context, a_2 callback) {  
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("goodsOpenRecordsId", String.valueOf(goodsOpenRecordsId));
		params.put("content", content);
		new Thread(new DisplayImageUploadTask(this, pics, params, context, callback)).start();
	}
	
	public void listUserDisplays(int page, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("page", String.valueOf(page));
		httpClient.request(1, ApiUrls.buildApiUrl("display/list/user"),
				params, callback, new DisplayListHandler(this), "display/list/user", false, false);
	}
	
}
