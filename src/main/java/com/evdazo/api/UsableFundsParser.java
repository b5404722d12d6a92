/*
 * Reads data.usable from a funds response and returns it as a Double, which is the value loadFunds
 * delivers to its handler.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class UsableFundsParser extends ResponseParser {
	final TopicAccountApi api;

	UsableFundsParser(TopicAccountApi topicAccountApi) {
		super();
		api = topicAccountApi;
	}

	@Override
	public Object parse(String response) {
		// Double.valueOf throws NumberFormatException if the extracted text is not numeric; for
		// example, "12.5" becomes 12.5.
		return Double.valueOf(JsonUtils.getString(JsonUtils.getString(response, "data"),
				"usable"));
	}
}
