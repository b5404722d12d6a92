package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.GoodsDetail;

class GoodsDetailParser extends ResponseParser {
	final GoodsApi api;

	GoodsDetailParser(GoodsApi goodsapi) {
		super();
		api = goodsapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(s, "data"),
				GoodsDetail.class);
	}
}
