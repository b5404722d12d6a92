// Replacement for JsBridge's CallBackFunction (not served): the answer to a page's call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
