/*
 * Sends GET requests, POST requests and POSTs with attached files through OkHttpUtils, and can
 * answer from a disk cache instead of the network. Both request methods build a log line that also
 * serves as the cache key. They then check the cache and otherwise send the request with a
 * ResponseStringCallback, which routes the reply back into handleResponse or handleFailure. Those
 * two methods read the JSON code field and pass the outcome to the ResponseCallback. A static
 * digest map, shared by all instances, records the MD5 of the cached body last served for each
 * key.
 */
package com.me.library.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ab.http.RequestParams;
import com.ab.http.ResponseCallback;
import com.ab.util.AbFileUtil;
import com.me.library.util.DiskCache;
import com.me.library.util.ErrorReporter;
import com.me.library.util.JsonUtils;
import com.me.library.util.Md5Util;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpClient {

    /**
     * Stays null when the cache directory cannot be opened; cache reads are then skipped and every
     * request goes to the network.
     */
    private DiskCache diskCache = null;
    private Context context;
    /**
     * Maps a digest key to the MD5 hex of the cached body last delivered for it; static, so shared
     * across instances, and replaced by an empty map on every constructor call.
     */
    private static HashMap<String, String> lastDigests = null;

    public HttpClient(Context context) {
        this.context = context;
        try {
            diskCache = DiskCache.open(new File(AbFileUtil.getCacheDownloadDir(context)
                    + File.separator + "http" + File.separator));
        } catch (Exception e) {
            Log.e("dbg", "http缓存初始化失败");
        }
        lastDigests = new HashMap<String, String>();
    }

    /**
     * Called by ResponseStringCallback with the body. A null body triggers no callback at all.
     * Code 0, as read by JsonUtils.getCode, is success; any other code is reported and turned into
     * failure callbacks carrying the msg field.
     */
    final void handleResponse(ResponseCallback callback, ResponseParser parser, String key, boolean enableLog, String json) {
        if (enableLog) {
            Log.i("_onResponse_", "succ----" + key + "----" + json);
        }
        if (json != null) {
            int code = JsonUtils.getCode(json);
            if (code == 0) {
                try {
                    // Order is onSuccess, then onResponse with the raw text, then onListSuccess;
                    // if parsing or any callback throws, calls already made stand and onFailure
                    // follows with a fixed message.
                    callback.onSuccess(key, parser.parse(json));
                    callback.onResponse(key, json);
                    callback.onListSuccess(key, parser.parseList(json));
                } catch (Exception e) {
                    Log.e("dbg", "json----解析错误 OR abHttpListener处理错误");
                    e.printStackTrace();
                    callback.onFailure(key, "请求失败");
                }
            } else {
                String msg = JsonUtils.getString(json, "msg");
                if (enableLog) {
                    try {
                        if (!TextUtils.isEmpty(msg)) {
                            Log.e("_onResponse_", "errmsg----" + key + "----" + URLDecoder.decode(msg, "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException e1) {
                        Log.e("dbg", "succ----返回结果字符集转换异常");
                    }
                }
                // Reporting comes first, then both onFailure and onError fire for the same error.
                ErrorReporter.report(context, code, key);
                callback.onFailure(key, msg);
                callback.onError(key, code, msg);
            }
        }
    }

    /**
     * The text is logged URL-decoded but handed to the callback undecoded.
     */
    final void handleFailure(ResponseCallback callback, String key, boolean enableLog, String json) {
        try {
            if (enableLog && !TextUtils.isEmpty(json)) {
                Log.i("_onResponse_", "fail----" + key + "----" + URLDecoder.decode(json, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            Log.e("dbg", "fail----返回结果字符集转换异常");
        }
        callback.onFailure(key, json);
    }

    /**
     * GET,POST请求
     */
    public void request(final int method, final String url, final RequestParams params,
                        final ResponseCallback callback, final ResponseParser responseParser, final String key, boolean cache, final boolean enableLog) {
        // Built only when logging is on; it is both the logged request line and the key for the
        // disk cache and the digest map.
        String digestKey = null;
        if (enableLog) {
            try {
                StringBuilder sbParams = new StringBuilder();
                sbParams.append("?");
                for (Map.Entry<String, String> kv : params.getParams().entrySet()) {
                    sbParams.append("" + kv.getKey());
                    sbParams.append("=");
                    sbParams.append(URLEncoder.encode("" + kv.getValue(), "UTF-8"));
                    sbParams.append("&");
                }
                digestKey = "req----" + key + "----" + url + sbParams.toString();
                Log.i("_onRequest_", "" + digestKey);
            } catch (Exception e) {
                Log.e("dbg", "req-----请求参数字符集转换异常");
            }
        }
        String json = null;
        if (cache && diskCache != null) {
            json = diskCache.getAsString(digestKey);
        }
        // The cache is served only if a cached body exists and its MD5 differs from the one last
        // served for this key. Example: a first call finds no digest, returns the cache and stores
        // its MD5; a repeat call sees the same MD5 and goes to the network until the cached body
        // changes.
        if (cache && json != null && (lastDigests.get(digestKey) == null ||
                !lastDigests.get(digestKey).equals(Md5Util.md5Hex(json)))) {
            //无上次摘要或缓存内容已变化时,返回缓存
            if (enableLog) {
                try {
                    Log.i("_onResponse_", "cache----" + key + "----" + URLDecoder.decode("" + json, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Log.e("dbg", "cache----返回结果字符集转换异常");
                }
            }
            // A cache hit calls only onSuccess; onResponse and onListSuccess are skipped and no
            // request is sent.
            callback.onSuccess(key, responseParser.parse(json));
            if (digestKey != null) {
                lastDigests.put(digestKey, Md5Util.md5Hex(json));
            }
        } else {
            //请求更新
            Map<String, String> paramMap = new HashMap<String, String>();
            for (Map.Entry<String, String> kv : params.getParams().entrySet()) {
                paramMap.put(kv.getKey(), kv.getValue());
            }
            // 0 means GET and 1 means POST; any other value sends nothing and calls no callback.
            if (method == 0) {
                OkHttpUtils.get()
                        .url(url)
                        .params(paramMap)
                        .tag(url)
                        .build()
                        .execute(new ResponseStringCallback(this, callback, responseParser, key, enableLog));
            } else if (method == 1) {
                OkHttpUtils.post()
                        .url(url)
                        .params(paramMap)
                        .tag(url)
                        .build()
                        .execute(new ResponseStringCallback(this, callback, responseParser, key, enableLog));
            }
        }
    }

    /**
     * OkHttpUtils post上传文件
     */
    public void postFiles(String url, final RequestParams params, String field, Map<String, File> files,
                          final ResponseCallback callback, final ResponseParser responseParser, final String key, boolean cache, final boolean enableLog) {
        // Logging, digest key and cache check work as in request; only the network branch differs.
        String digestKey = null;
        if (enableLog) {
            try {
                StringBuilder sbParams = new StringBuilder();
                sbParams.append("?");
                for (Map.Entry<String, String> kv : params.getParams().entrySet()) {
                    sbParams.append("" + kv.getKey());
                    sbParams.append("=");
                    sbParams.append(URLEncoder.encode("" + kv.getValue(), "UTF-8"));
                    sbParams.append("&");
                }
                digestKey = "req----" + key + "----" + url + sbParams.toString();
                Log.i("_onRequest_", "" + digestKey);
            } catch (Exception e) {
                Log.e("dbg", "req-----请求参数字符集转换异常");
            }
        }
        String json = null;
        if (cache && diskCache != null) {
            json = diskCache.getAsString(digestKey);
        }
        if (cache && json != null && (lastDigests.get(digestKey) == null ||
                !lastDigests.get(digestKey).equals(Md5Util.md5Hex(json)))) {
            //无上次摘要或缓存内容已变化时,返回缓存
            if (enableLog) {
                try {
                    Log.i("_onResponse_", "cache----" + key + "----" + URLDecoder.decode("" + json, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Log.e("dbg", "cache----返回结果字符集转换异常");
                }
            }
            callback.onSuccess(key, responseParser.parse(json));
            if (digestKey != null) {
                lastDigests.put(digestKey, Md5Util.md5Hex(json));
            }
        } else {

            Map<String, String> paramMap = new HashMap<String, String>();
            for (Map.Entry<String, String> kv : params.getParams().entrySet()) {
                paramMap.put(kv.getKey(), kv.getValue());
            }
            // Always a POST, with every file attached under the single form field name given by
            // field.
            OkHttpUtils.post()
                    .url(url)
                    .params(paramMap)
                    .files(field, files)
                    .tag(url)
                    .build()
                    .execute(new ResponseStringCallback(this, callback, responseParser, key, enableLog));
        }
    }


}
