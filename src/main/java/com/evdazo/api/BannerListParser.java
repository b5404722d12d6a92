/*
 * Turns a banner-list response into a List<Banner>: it reads the "data" object, takes its "list"
 * member, and deserializes that using the generic type captured by BannerListToken.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class BannerListParser extends ResponseParser {
    final GoodsApi api;

    BannerListParser(GoodsApi goodsApi) {
        super();
        api = goodsApi;
    }

    @Override
    public Object parse(String response) {
        // The inner getString extracts "data" and the outer one extracts "list" from it. The token
        // supplies List<Banner> as the target type.
        return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(response,
                "data"), "list"), (new BannerListToken(this)).getType());
    }
}
