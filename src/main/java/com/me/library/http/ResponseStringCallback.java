/*
 * Adapts an OkHttpUtils StringCallback to HttpClient. Each response string goes to handleResponse
 * with the stored listener, parser, key and logging flag. Each transport error becomes
 * handleFailure with a fixed message, and the exception itself is discarded. The id argument is
 * ignored throughout.
 */
package com.me.library.http;

import com.ab.http.ResponseCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ResponseStringCallback extends StringCallback {
    final HttpClient owner;
    final ResponseCallback listener;
    final ResponseParser parser;
    final String key;
    final boolean debug;

    ResponseStringCallback(HttpClient owner, ResponseCallback listener, ResponseParser parser, String key, boolean debug) {
        this.owner = owner;
        this.listener = listener;
        this.parser = parser;
        this.key = key;
        this.debug = debug;
    }

    public void handleString(String json, int id) {
        owner.handleResponse(listener, parser, key, debug, json);
    }


    @Override
    public void onError(Call call, Exception e, int id) {
        owner.handleFailure(listener, key, debug, "请求失败");
    }

    @Override
    public void onResponse(String response, int id) {
        handleString(response, id);
    }
}
