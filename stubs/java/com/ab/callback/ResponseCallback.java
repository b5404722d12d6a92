// Stand-in for AndBase class com.ab.callback.ResponseCallback, one more name of the response callback (not served here).
package com.ab.callback;

public abstract class ResponseCallback extends com.ab.http.ResponseCallback {
}
