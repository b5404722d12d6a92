// Stand-in for AndBase class com.ab.e.a_2, the obfuscated name of the response callback (not served here).
package com.ab.e;

import com.ab.http.ResponseCallback;

public abstract class a_2 extends ResponseCallback {

    @Override
    public void onSuccess(String key, Object result) {
        a(key, result);
    }

    @Override
    public void onResponse(String key, String json) {
        a(key, json);
    }

    @Override
    public void onFailure(String key, String msg) {
        b(key, msg);
    }

    @Override
    public void onError(String key, int code, String msg) {
        a(key, code, msg);
    }

    public void a(String key, Object result) {
    }

    public void a(String key, String json) {
    }

    public void a(String key, int code, String msg) {
        super.onError(key, code, msg);
    }

    public void b(String key, String msg) {
    }
}
