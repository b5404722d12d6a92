package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class HisInfoListParser extends ResponseParser {
	final OtherUserApi api;

	HisInfoListParser(OtherUserApi otheruserapi) {
		super();
		api = otheruserapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(s,
				"data"), "list"), (new HisInfoListToken(this)).getType());
	}
}
