/*
 * Tests HttpClient.request and MultipartUploader against the test server: success, failure codes,
 * network failure, disk cache and multipart upload. Recorder turns each callback into one string
 * in arrival order, so a whole callback sequence can be compared as a list. DATA keeps only the
 * response's "data" field, which makes success events show that JSON. The tests expect a success
 * event followed by a response event, a failure followed by an error with its code when the server
 * returns a code, and only a failure when the network fails.
 */
package com.me.library.http;

import android.content.Context;

import com.ab.http.RequestParams;
import com.ab.http.ResponseCallback;
import com.ab.util.AbFileUtil;
import com.ab.util.AbMd5;
import com.evdazo.ShopTestBase;
import com.evdazo.api.ApiUrls;
import com.evdazo.server.Model;
import com.me.library.util.JsonUtils;
import com.me.library.util.Md5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HttpClientTest extends ShopTestBase {

    /**
     * Callbacks may run off the test thread while await polls the list from the test thread, so
     * the list is synchronized.
     */
    static class Recorder extends ResponseCallback {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());

        @Override
        public void onSuccess(String key, Object result) {
            events.add("success " + key + " " + result);
        }

        @Override
        public void onFailure(String key, String msg) {
            events.add("failure " + key + " " + msg);
        }

        @Override
        public void onError(String key, int code, String msg) {
            events.add("error " + key + " " + code + " " + msg);
        }

        @Override
        public void onResponse(String key, String json) {
            events.add("response " + key);
        }
    }

    /**
     * Parser handed to every request: success results are the raw text of the response's data
     * field rather than a model object.
     */
    static final ResponseParser DATA = new ResponseParser() {
        @Override
        public Object parse(String json) {
            return JsonUtils.getString(json, "data");
        }
    };

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes alternating keys and values, so params("field", "hot", "page", "1") gives field=hot
     * and page=1; an odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static RequestParams params(String... kv) {
        RequestParams p = new RequestParams();
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return p;
    }

    /**
     * Posts the login with the password MD5-hashed and returns only the first event: a success
     * line holding the token JSON or a failure line.
     */
    private String login(String name, String password, Recorder r) {
        new HttpClient(context).request(1, ApiUrls.buildApiUrl("user/login/android"),
                params("name", name, "password", AbMd5.MD5(password)), r, DATA, "user/login/android", false, false);
        // Waits only for the first event; callers that need the error event that follows a failure
        // wait again themselves.
        await(() -> !r.events.isEmpty());
        return r.events.get(0);
    }

    /** J58: a GET and a POST reach the server and hand its data to the callback; an error code reaches onFailure and onError. */
    @Test
    public void getAndPostWithErrorCodes() {
        Recorder get = new Recorder();
        // Method 0 is the GET case; the trailing flags are off here, and the cache test turns both
        // on.
        new HttpClient(context).request(0, ApiUrls.buildApiUrl("index/list"), params("field", "hot", "page", "1"), get, DATA, "index/list", false, false);
        // Two events are awaited because the response event comes after the success event.
        await(() -> get.events.size() >= 2);
        assertTrue(get.events.get(0), get.events.get(0).startsWith("success index/list {\"list\":[{"));
        assertTrue(get.events.get(0).contains("Apple iPhone 7 32G"));
        assertEquals("response index/list", get.events.get(1));

        assertTrue(login("13800000001", "123456", new Recorder()).contains("\"token\":\""));
        Recorder wrong = new Recorder();
        // A wrong password must give a failure then an error with code 1, both carrying the
        // server's message.
        login("13800000001", "654321", wrong);
        await(() -> wrong.events.size() >= 2);
        assertEquals("[failure user/login/android 账号或密码错误, error user/login/android 1 账号或密码错误]", wrong.events.toString());

        Recorder guest = new Recorder();
        // Without a token the server is expected to answer code -1000; index 1 is the error event
        // that follows the failure.
        new HttpClient(context).request(1, ApiUrls.buildApiUrl("account/get/funds"), params(), guest, DATA, "account/get/funds", false, false);
        await(() -> guest.events.size() >= 2);
        assertEquals("error account/get/funds -1000 请先登录", guest.events.get(1));
    }

    /** J58: a network failure reaches the callback, with logging on or off. */
    @Test
    public void networkFailureReported() {
        // Nothing listens on loopback port 1, so the connection is refused quickly; apiBase is a
        // static field, so the change holds for every later URL built in this test.
        ApiUrls.apiBase = "http://127.0.0.1:1/shop/api/";
        Recorder quiet = new Recorder();
        Recorder logged = new Recorder();
        new HttpClient(context).request(0, ApiUrls.buildApiUrl("index/list"), params(), quiet, DATA, "index/list", false, false);
        new HttpClient(context).request(0, ApiUrls.buildApiUrl("index/list"), params(), logged, DATA, "index/list", false, true);
        await(() -> !logged.events.isEmpty() && !quiet.events.isEmpty());
        // A network failure gives a single failure event with no error event, and the last request
        // flag, logging, must not change what the callback sees.
        assertEquals("[failure index/list 请求失败]", logged.events.toString());
        assertEquals(logged.events, quiet.events);
    }

    /** J58: a cached answer is handed over at once; once it was seen, the same request goes to the server. */
    @Test
    public void diskCacheAnswersFirst() throws Exception {
        String url = ApiUrls.buildApiUrl("goods/category/list");
        // The cache key joins "req", the request key, the URL and the query string with its
        // trailing ampersand, and its MD5 hex names the file under the cache download dir's http
        // folder; any change to this format means the file is not found and the first assertion
        // fails.
        String digest = "req----goods/category/list----" + url + "?page=1&";
        File dir = new File(AbFileUtil.getCacheDownloadDir(context) + File.separator + "http");
        dir.mkdirs();
        Files.write(new File(dir, Md5Util.md5Hex(digest)).toPath(),
                "{\"data\":{\"list\":[{\"id\":9,\"name\":\"缓存分类\"}]},\"code\":0,\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8));
        HttpClient client = new HttpClient(context);
        Recorder first = new Recorder();
        client.request(1, url, params("page", "1"), first, DATA, "goods/category/list", true, true);
        // Checked without waiting, so the cached answer must reach onSuccess inside request()
        // itself, with no response event.
        assertEquals("[success goods/category/list {\"list\":[{\"id\":9,\"name\":\"缓存分类\"}]}]", first.events.toString());
        Recorder second = new Recorder();
        client.request(1, url, params("page", "1"), second, DATA, "goods/category/list", true, true);
        // Right after the call nothing has arrived, so a cache entry already handed out is not
        // answered from disk again.
        assertTrue(second.events.isEmpty());
        await(() -> !second.events.isEmpty());
        assertTrue(second.events.get(0), second.events.get(0).contains("手机数码"));
    }

    /** J58: a multipart upload sends fields and a file over a raw socket; the server's refusal reaches onFailure. */
    @Test
    public void multipartUpload() throws Exception {
        // The success line is "success key {json}", so cutting from the first brace leaves the
        // data JSON holding the token.
        String answer = login("13800000002", "123456", new Recorder());
        String token = JsonUtils.getString(answer.substring(answer.indexOf('{')), "token");
        File picture = new File(context.getCacheDir(), "shot.jpg");
        // Seven bytes starting with the JPEG start marker and ending with the end marker, enough
        // to pass as a small file.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("token", token);
        fields.put("content", "图片看不清");
        Recorder sent = new Recorder();
        MultipartUploader.uploadMultipart(ApiUrls.buildApiUrlWithPort("advice/save"), fields,
                new FormPart[]{new FormPart("shot.jpg", picture, "myfiles")}, context, sent);
        // A successful upload reports only a response event keyed act_upload, with no success
        // event.
        assertEquals("[response act_upload]", sent.events.toString());
        // A second upload with a non-ASCII file name checks that the name reaches the server
        // intact.
        MultipartUploader.uploadMultipart(ApiUrls.buildApiUrlWithPort("advice/save"), fields,
                new FormPart[]{new FormPart("屏幕截图.jpg", picture, "myfiles")}, context, new Recorder());
        List<String> mine = new ArrayList<String>();
        for (Model.Feed f : server.shop().feeds) {
            mine.add(f.content + "|" + f.fileName);
        }
        // The test expects the server to store the text and each uploaded file as separate feeds:
        // one with content and no file name, and one per file with empty content.
        assertTrue(mine.toString(), mine.contains("图片看不清|null") && mine.contains("|shot.jpg") && mine.contains("|屏幕截图.jpg"));

        // Without the token the server refuses, which must arrive as one failure with its message
        // and no error event.
        fields.remove("token");
        Recorder refused = new Recorder();
        MultipartUploader.uploadMultipart(ApiUrls.buildApiUrlWithPort("advice/save"), fields,
                new FormPart[]{new FormPart("shot.jpg", picture, "myfiles")}, context, refused);
        assertEquals("[failure act_upload 请先登录]", refused.events.toString());
    }
}
