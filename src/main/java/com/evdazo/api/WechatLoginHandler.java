package com.evdazo.api;

import com.me.library.http.ResponseParser;

class WechatLoginHandler extends ResponseParser{

	UserApi owner;
	
	WechatLoginHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return owner.parseAndSaveLogin(responseBody);
	}

}
