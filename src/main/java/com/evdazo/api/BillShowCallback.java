/*
 * Parses a bill response by taking "data", then its "displayVos" value, and converting it into a
 * List<BillShow> via BillShowListType.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class BillShowCallback extends ResponseParser {

	@Override public Object parse(String content) {


		String json = JsonUtils.getString(content,"data");
		String list = JsonUtils.getString(json,"displayVos");
		return JsonUtils.fromJson(list,new BillShowListType().getType());
	}

}
