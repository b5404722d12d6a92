// Replacement for JsBridge's BridgeWebView (not served): a page's callHandler calls reach the registered handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String RETURN_DATA = "yy://return/_fetchQueue/";
    static final String PAGE_BRIDGE = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var q=[],cbs={},n=0;function ping(u){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src=u;document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f);},0);}"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var m={handlerName:h,data:d};"
            + "if(cb){m.callbackId='cb_'+(++n);cbs[m.callbackId]=cb;}q.push(m);ping('yy://__QUEUE_MESSAGE__/');},"
            + "_fetchQueue:function(){var s=JSON.stringify(q);q=[];ping('" + RETURN_DATA + "'+encodeURIComponent(s));},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);var cb=cbs[m.responseId];"
            + "if(cb){delete cbs[m.responseId];cb(m.responseData);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(RETURN_DATA)) {
                    handlerReturnData(Uri.decode(url.substring(RETURN_DATA.length())));
                    return true;
                } else if (url.startsWith("yy://")) {
                    loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Injects an inline bridge script after every page load, while the library's
                // BridgeWebViewClient loads its WebViewJavascriptBridge.js asset into the page
                // instead.
                loadUrl(PAGE_BRIDGE);
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void handlerReturnData(String messages) {
        try {
            JSONArray list = new JSONArray(messages);
            for (int i = 0; i < list.length(); i++) {
                JSONObject message = list.getJSONObject(i);
                final String callbackId = message.optString("callbackId", null);
                BridgeHandler handler = handlers.get(message.optString("handlerName"));
                if (handler == null) {
                    handler = defaultHandler;
                }
                handler.handler(message.optString("data", null), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        if (callbackId == null) {
                            return;
                        }
                        try {
                            String response = new JSONObject().put("responseId", callbackId)
                                    .put("responseData", data).toString();
                            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative("
                                    + JSONObject.quote(response) + ");");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
