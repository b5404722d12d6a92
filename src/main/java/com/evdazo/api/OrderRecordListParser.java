package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class OrderRecordListParser extends ResponseParser {
    final GoodsApi api;

    OrderRecordListParser(GoodsApi goodsapi) {
        super();
        api = goodsapi;
    }

    @Override
    public Object parse(String s) {
        return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(s,
                "data"), "list"), (new OrderRecordListToken(this)).getType());
    }
}
