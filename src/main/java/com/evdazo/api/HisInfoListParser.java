/*
 * Turns another user's order or lottery response into a typed list. It extracts data.list and
 * deserializes it with HisInfoListToken's type.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class HisInfoListParser extends ResponseParser {
	final OtherUserApi api;

	HisInfoListParser(OtherUserApi otherUserApi) {
		super();
		api = otherUserApi;
	}

	@Override
	public Object parse(String response) {
		return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(response,
				"data"), "list"), (new HisInfoListToken(this)).getType());
	}
}
