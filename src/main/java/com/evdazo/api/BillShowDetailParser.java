package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.BillShowDetail;

class BillShowDetailParser extends ResponseParser {
	final DisplayApi api;

	BillShowDetailParser(DisplayApi displayapi) {
		super();
		api = displayapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(s,
				"data"), "displayVo"), BillShowDetail.class);
	}
}
