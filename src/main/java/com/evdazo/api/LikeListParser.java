/*
 * Turns a liked-goods response into a List<Like>. It reads data.goodsReleases, not the usual
 * "list" key, using LikeListToken's type.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class LikeListParser extends ResponseParser {
	final GoodsSearchApi api;

	LikeListParser(GoodsSearchApi goodsSearchApi) {
		super();
		api = goodsSearchApi;
	}

	@Override
	public Object parse(String response) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(response,
				"data"), "goodsReleases"), (new LikeListToken(this)).getType());
	}
}
