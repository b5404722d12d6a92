package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.HisInfo;

import java.util.List;

class OtherLotteryInfoListToken extends TypeToken<List<HisInfo>> {
	final OtherLotteryListParser parser;

	OtherLotteryInfoListToken(OtherLotteryListParser otherlotterylistparser) {
		super();
		parser = otherlotterylistparser;
	}
}
