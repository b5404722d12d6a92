/*
 * Maps a display-detail response to one BillShowDetail. It reads the "data" object, takes its
 * "displayVo" member, and deserializes that member as the BillShowDetail class.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.BillShowDetail;

class BillShowDetailParser extends ResponseParser {
	final DisplayApi api;

	BillShowDetailParser(DisplayApi displayApi) {
		super();
		api = displayApi;
	}

	@Override
	public Object parse(String response) {
		// The object is nested one level deeper than "data", so both lookups are needed before
		// deserializing.
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(response,
				"data"), "displayVo"), BillShowDetail.class);
	}
}
