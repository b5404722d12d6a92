package com.evdazo.api;

import com.me.library.http.ResponseParser;

class UpdateNameHandler extends ResponseParser{

	UserApi owner;
	
	UpdateNameHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
