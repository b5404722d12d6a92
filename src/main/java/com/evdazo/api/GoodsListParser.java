package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class GoodsListParser extends ResponseParser {
	final GoodsSearchApi api;

	GoodsListParser(GoodsSearchApi goodssearchapi) {
		super();
		api = goodssearchapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(s,
				"data"), "list"), (new GoodsListToken(this)).getType());
	}
}
