package com.evdazo.api;

import com.me.library.http.ResponseParser;

class LogoutHandler extends ResponseParser{

	UserApi owner;
	
	LogoutHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
