// Replacement for JsBridge's BridgeHandler (not served): handles a call a page makes by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
