package com.evdazo.api;

import com.me.library.http.ResponseParser;

class SendRegisterCodeHandler extends ResponseParser{

	UserApi owner;
	SendRegisterCodeHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
