package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class UsableFundsParser extends ResponseParser {
	final TopicAccountApi api;

	UsableFundsParser(TopicAccountApi topicaccountapi) {
		super();
		api = topicaccountapi;
	}

	@Override
	public Object parse(String s) {
		return Double.valueOf(JsonUtils.getString(JsonUtils.getString(s, "data"),
				"usable"));
	}
}
