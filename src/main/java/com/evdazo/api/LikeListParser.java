package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class LikeListParser extends ResponseParser {
	final GoodsSearchApi api;

	LikeListParser(GoodsSearchApi goodssearchapi) {
		super();
		api = goodssearchapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(s,
				"data"), "goodsReleases"), (new LikeListToken(this)).getType());
	}
}
