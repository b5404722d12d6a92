package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class KeyWordListParser extends ResponseParser {
	final GoodsSearchApi api;

	KeyWordListParser(GoodsSearchApi goodssearchapi) {
		super();
		api = goodssearchapi;
	}

	@Override
	public Object parse(String s) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(s,
				"data"), "list"), (new KeyWordListToken(this)).getType());
	}
}
