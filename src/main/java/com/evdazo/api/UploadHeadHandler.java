/*
 * Handles the picture upload reply by reading data.heading. It writes that value through
 * AbSharedUtil under the same user_head key that parseAndSaveLogin uses, sets it on the in-memory
 * user, and yields null.
 */
package com.evdazo.api;

import com.ab.util.AbSharedUtil;
import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.global.MyApplication;

class UploadHeadHandler extends ResponseParser{

	UserApi owner;
	
	UploadHeadHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		String uploadHead = JsonUtils.getString(data, "heading");
		AbSharedUtil.putString(MyApplication.getAppContext(), "user_head",
				uploadHead);
		MyApplication.getInstance().user.setHeading(uploadHead);
		return null;
	}

}
