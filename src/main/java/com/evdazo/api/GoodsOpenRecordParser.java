/*
 * Deserializes the entire "data" object of an open-record response into one GoodsOpenRecord, with
 * no further nesting.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.GoodsOpenRecord;

class GoodsOpenRecordParser extends ResponseParser {
	final GoodsApi api;

	GoodsOpenRecordParser(GoodsApi goodsApi) {
		super();
		api = goodsApi;
	}

	@Override
	public Object parse(String response) {
		return JsonUtils.fromJson(JsonUtils.getString(response, "data"),
				GoodsOpenRecord.class);
	}
}
