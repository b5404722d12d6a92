package com.evdazo.api;

import com.me.library.http.ResponseParser;

class SendMobileCodeHandler extends ResponseParser{

	UserApi owner;
	SendMobileCodeHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
