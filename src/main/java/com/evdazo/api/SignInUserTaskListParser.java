package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

import java.lang.reflect.Type;

class SignInUserTaskListParser extends ResponseParser {
    final TopicAccountApi parent;

    SignInUserTaskListParser(TopicAccountApi parent) {
        this.parent = parent;
    }

    @Override
    public Object parse(String rawJson) {
        String data = JsonUtils.getString(rawJson, "data");
        String list = JsonUtils.getString(data, "list");
        Type type = new UserTaskListTypeToken(this).getType();
        return JsonUtils.fromJson(list, type);
    }
}
