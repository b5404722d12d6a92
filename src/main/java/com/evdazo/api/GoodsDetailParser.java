/*
 * Deserializes the response's whole "data" object as a single GoodsDetail. The GoodsApi detail
 * calls use it for both of their endpoints.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.GoodsDetail;

class GoodsDetailParser extends ResponseParser {
	final GoodsApi api;

	GoodsDetailParser(GoodsApi goodsApi) {
		super();
		api = goodsApi;
	}

	@Override
	public Object parse(String response) {
		return JsonUtils.fromJson(JsonUtils.getString(response, "data"),
				GoodsDetail.class);
	}
}
