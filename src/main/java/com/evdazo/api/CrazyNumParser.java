package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class CrazyNumParser extends ResponseParser {
    final TopicAccountApi owner;

    CrazyNumParser(TopicAccountApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String goldNos = JsonUtils.getString(data, "goldNos");
        return JsonUtils.fromJson(goldNos, (new CrazyNumTypeToken(this)).getType());
    }
}
