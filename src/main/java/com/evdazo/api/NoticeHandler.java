/*
 * Parses the notice reply by reading data.notice and mapping it onto a Notice for
 * UserApi.fetchNotice.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.Notice;

class NoticeHandler extends ResponseParser{

	UserApi owner;
	
	NoticeHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		String notice = JsonUtils.getString(data, "notice");
		return JsonUtils.fromJson(notice, Notice.class);
	}

}
