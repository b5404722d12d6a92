// Stand-in shop server for the app's HTTP API (the real backend can't be had here).
package com.evdazo.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request: query, form-urlencoded or multipart fields, and uploaded files. */
public class Req {
    public final Map<String, String> params = new HashMap<String, String>();
    public final List<Part> files = new ArrayList<Part>();
    public String ip = "127.0.0.1";

    public static class Part {
        public String name, fileName;
        public byte[] data;
    }

    public String get(String k) {
        String v = params.get(k);
        return v == null ? "" : v.trim();
    }

    public long getLong(String k) {
        try {
            return Long.parseLong(get(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getInt(String k, int def) {
        try {
            return Integer.parseInt(get(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int page() {
        return Math.max(1, getInt("page", 1));
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        form(r.params, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/") && ct.contains("boundary=")) {
            r.multipart(body, ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        } else if (body.length > 0) {
            form(r.params, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    static void form(Map<String, String> into, String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Accepts both "form-data; name=" and the raw uploader's "form-data;name=" part headers. */
    void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        int at = all.indexOf(sep);
        while (at >= 0 && !all.startsWith("--", at + sep.length())) {
            int start = all.indexOf("\r\n", at) + 2;
            int next = all.indexOf("\r\n" + sep, start);
            int h = all.indexOf("\r\n\r\n", start);
            if (start < 2 || next < 0 || h < 0 || h > next) {
                break;
            }
            String head = new String(all.substring(start, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] data = all.substring(h + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                Part f = new Part();
                f.name = name;
                f.fileName = fileName;
                f.data = data;
                files.add(f);
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?<![A-Za-z])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
