/*
 * Turns an activity-entry response into a List<HotActivityControl>. It extracts data.list and
 * deserializes it with the type captured by HotActivityControlListToken.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class HotActivityControlListParser extends ResponseParser {
    final GoodsApi api;

    HotActivityControlListParser(GoodsApi goodsApi) {
        super();
        api = goodsApi;
    }

    @Override
    public Object parse(String response) {
        return JsonUtils.fromJson(JsonUtils.getString(
                JsonUtils.getString(response, "data"), "list"), (new HotActivityControlListToken(this)).getType());
    }
}
