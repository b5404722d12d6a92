/*
 * Turns a per-goods opened-record response into a List<GoodsOpen>. It reads data.openedList, not
 * data.list, using GoodsOpenListToken's type.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class GoodsOpenedListParser extends ResponseParser {
	final GoodsApi api;

	GoodsOpenedListParser(GoodsApi goodsApi) {
		super();
		api = goodsApi;
	}

	@Override
	public Object parse(String response) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(response,
				"data"), "openedList"), (new GoodsOpenListToken(this))
				.getType());
	}
}
