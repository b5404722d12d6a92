package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.CrazyInfo;

class CrazyInfoHandler extends ResponseParser{

	TopicAccountApi owner;
	
	CrazyInfoHandler(TopicAccountApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		return JsonUtils.fromJson(data, CrazyInfo.class);
	}

}
