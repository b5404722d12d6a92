package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class ListUserDisplaysHandler extends ResponseParser {

	DisplayApi owner;
	
	ListUserDisplaysHandler(DisplayApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		String displayVos = JsonUtils.getString(data, "displayVos");
		return JsonUtils.fromJson(displayVos, new UserDisplaysListType(this).getType());
	}

}
