package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.HisInfo;

import java.util.List;

class OtherOrderInfoListToken extends TypeToken<List<HisInfo>> {
	final OtherOrderListParser parser;

	OtherOrderInfoListToken(OtherOrderListParser otherorderlistparser) {
		super();
		parser = otherorderlistparser;
	}
}
