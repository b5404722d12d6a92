package com.evdazo.api;

import com.me.library.http.ResponseParser;

class BindMobileHandler extends ResponseParser{

	UserApi owner;
	BindMobileHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
