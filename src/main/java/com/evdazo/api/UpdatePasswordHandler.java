package com.evdazo.api;

import com.me.library.http.ResponseParser;

class UpdatePasswordHandler extends ResponseParser{

	UserApi owner;
	
	UpdatePasswordHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
