/*
 * Turns a category-list response into a List<Category>. It extracts data.list and deserializes it
 * using the generic type captured by CategoryListToken.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class CategoryListParser extends ResponseParser {
	final GoodsSearchApi api;

	CategoryListParser(GoodsSearchApi goodsSearchApi) {
		super();
		api = goodsSearchApi;
	}

	@Override
	public Object parse(String response) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(response,
				"data"), "list"), (new CategoryListToken(this)).getType());
	}
}
