/*
 * Parses a reply whose data object holds a list array into a List of CrazyCategory.
 * CrazyCategoryListType supplies the generic type that a class literal cannot express.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class CrazyCategoryListHandler extends ResponseParser{

	TopicAccountApi owner;
	
	CrazyCategoryListHandler(TopicAccountApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		String list = JsonUtils.getString(data, "list");
		return JsonUtils.fromJson(list, new CrazyCategoryListType(this).getType());
	}

}
