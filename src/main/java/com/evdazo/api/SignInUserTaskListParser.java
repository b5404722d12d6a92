/*
 * Extracts a task list nested two levels deep, under "data" and then "list", and deserializes it
 * into a List of SignInUserTask.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class SignInUserTaskListParser extends ResponseParser {
    final TopicAccountApi parent;

    SignInUserTaskListParser(TopicAccountApi parent) {
        this.parent = parent;
    }

    @Override
    public Object parse(String rawJson) {
        String data = JsonUtils.getString(rawJson, "data");
        String list = JsonUtils.getString(data, "list");
        // A fresh UserTaskListTypeToken supplies the full generic type, because List.class alone
        // would lose the element type.
        return JsonUtils.fromJson(list, new UserTaskListTypeToken(this).getType());
    }
}
