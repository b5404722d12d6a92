// Replacement for okhttputils' GetBuilder/PostFormBuilder (not served); builds an okhttp3 request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestBuilder {
    private final boolean post;
    private String url;
    private Object tag;
    private Map<String, String> params;
    private final List<Object[]> files = new ArrayList<Object[]>();

    public OkHttpRequestBuilder(boolean post) {
        this.post = post;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public OkHttpRequestBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public OkHttpRequestBuilder files(String key, Map<String, File> files) {
        for (Map.Entry<String, File> entry : files.entrySet()) {
            this.files.add(new Object[]{key, entry.getKey(), entry.getValue()});
        }
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().tag(tag);
        if (!post) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> kv : params.entrySet()) {
                    urlBuilder.addQueryParameter(kv.getKey(), kv.getValue());
                }
            }
            return new RequestCall(builder.url(urlBuilder.build()).get().build());
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> kv : params.entrySet()) {
                    form.add(kv.getKey(), kv.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> kv : params.entrySet()) {
                    multipart.addFormDataPart(kv.getKey(), kv.getValue());
                }
            }
            for (Object[] file : files) {
                // Every file goes up as application/octet-stream; okhttputils instead guesses each
                // file's type from its name and falls back to that type only when none is found.
                multipart.addFormDataPart((String) file[0], (String) file[1],
                        RequestBody.create(MediaType.parse("application/octet-stream"), (File) file[2]));
            }
            body = multipart.build();
        }
        return new RequestCall(builder.url(url).post(body).build());
    }
}
