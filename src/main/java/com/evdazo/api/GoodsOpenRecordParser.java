package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.GoodsOpenRecord;

class GoodsOpenRecordParser extends ResponseParser {
	final GoodsApi api;

	GoodsOpenRecordParser(GoodsApi goodsapi) {
		super();
		api = goodsapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(s, "data"),
				GoodsOpenRecord.class);
	}
}
