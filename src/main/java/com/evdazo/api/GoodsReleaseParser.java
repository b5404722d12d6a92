/*
 * Maps the response's "data" object directly to one GoodsRelease. Here the index-list call gets a
 * single object, not a List.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.GoodsRelease;

class GoodsReleaseParser extends ResponseParser {
    final GoodsApi api;

    GoodsReleaseParser(GoodsApi goodsApi) {
        super();
        api = goodsApi;
    }

    @Override
    public Object parse(String response) {
        return JsonUtils.fromJson(JsonUtils.getString(response, "data"),
                GoodsRelease.class);
    }
}
