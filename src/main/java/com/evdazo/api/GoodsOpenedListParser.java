package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class GoodsOpenedListParser extends ResponseParser {
	final GoodsApi api;

	GoodsOpenedListParser(GoodsApi goodsapi) {
		super();
		api = goodsapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(s,
				"data"), "openedList"), (new GoodsOpenListToken(this))
				.getType());
	}
}
