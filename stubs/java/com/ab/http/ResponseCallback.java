// Stand-in for AndBase class com.ab.http.ResponseCallback (not served here).
package com.ab.http;

import java.util.List;

public abstract class ResponseCallback {

    public void onSuccess(String key, Object result) {
    }

    public void onResponse(String key, String json) {
    }

    public void onListSuccess(String key, List<?> list) {
    }

    public void onFailure(String key, String msg) {
    }

    public void onFailure(String key, int code, String msg) {
    }

    public void onError(String key, String msg) {
    }

    public void onError(String key, int code, String msg) {
        onFailure(key, code, msg);
        onError(key, msg);
    }
}
