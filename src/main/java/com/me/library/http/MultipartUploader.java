/*
 * Uploads text fields and file parts as one multipart/form-data POST written by hand over a raw
 * socket, optionally wrapped in TLS. It first totals the exact body length so Content-Length can
 * precede the body. It then writes the headers, text parts, file parts and closing boundary in
 * that order. It reads the whole reply until the peer closes and turns the JSON code field into a
 * ResponseCallback call under the key "act_upload". Byte counts in the length pass must match what
 * is written later, part for part.
 */
package com.me.library.http;

import android.content.Context;

import com.ab.http.ResponseCallback;
import com.me.library.util.ErrorReporter;
import com.me.library.util.JsonUtils;
import com.evdazo.api.ApiUrls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class MultipartUploader {

    /**
     * Delimits every part; by the multipart format it must not occur inside any field value or
     * file content.
     */
    private static final String BOUNDARY = "---------------------------7da2137580612"; // 数据分隔线

    private static final String BOUNDARY_BEGIN = "--" + BOUNDARY + "\r\n";

    private static final String BOUNDARY_END = "--" + BOUNDARY + "--\r\n";

    /**
     * Returns true whenever it returns normally; failures surface through the callback or as
     * thrown exceptions.
     */
    public static boolean uploadMultipart(String path, Map<String, String> params, FormPart[] fileparts, Context context, ResponseCallback responseCallback) throws IOException {
        int fileDataLength = 0;
        // Each file part counts its boundary line, headers, blank line and the CRLF written after
        // its content, plus the content size: the file's length when a stream exists, else the
        // byte array's length.
        for (FormPart uploadFile : fileparts) {// 得到文件类型数据的总长度
            StringBuilder fileExplain = new StringBuilder();
            fileExplain.append("--");
            fileExplain.append(BOUNDARY);
            fileExplain.append("\r\n");
            fileExplain.append("Content-Disposition: form-data;name=\"" + uploadFile.getName() + "\";filename=\"" + uploadFile.getFileName() + "\"\r\n");
            fileExplain.append("Content-Type: " + uploadFile.getContentType() + "\r\n\r\n");
            fileExplain.append("\r\n");
            fileDataLength += fileExplain.toString().getBytes().length;
            if (uploadFile.getStream() != null) {
                fileDataLength += uploadFile.getFile().length();
            } else {
                fileDataLength += uploadFile.getBytes().length;
            }
        }
        StringBuilder textEntity = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {// 构造文本类型参数的实体数据
            textEntity.append("--");
            textEntity.append(BOUNDARY);
            textEntity.append("\r\n");
            textEntity.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
            textEntity.append(entry.getValue());
            textEntity.append("\r\n");
        }
        // 计算传输给服务器的实体数据总长度
        int dataLength = textEntity.toString().getBytes().length + fileDataLength + BOUNDARY_END.getBytes().length;
        URL url = new URL(path);
        boolean secure = "https".equalsIgnoreCase(url.getProtocol());
        // Uses the URL's port when given, else 443 for https and 80 otherwise.
        int port = url.getPort() == -1 ? (secure ? 443 : 80) : url.getPort();
        // Connects to the address of ApiUrls.serverHost, while the Host header and TLS hostname
        // check use the URL's own host.
        Socket socket = new Socket(InetAddress.getByName(ApiUrls.serverHost), port);
        if (secure) {
            socket = openTls(socket, url.getHost(), port);
        }
        OutputStream outStream = socket.getOutputStream();
        // 下面完成HTTP请求头的发送
        String requestmethod = "POST " + url.getPath() + " HTTP/1.1\r\n";
        outStream.write(requestmethod.getBytes());
        String accept = "Accept: image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*\r\n";
        outStream.write(accept.getBytes());
        String language = "Accept-Language: zh-CN\r\n";
        outStream.write(language.getBytes());
        String contenttype = "Content-Type: multipart/form-data; boundary=" + BOUNDARY + "\r\n";
        outStream.write(contenttype.getBytes());
        String contentlength = "Content-Length: " + dataLength + "\r\n";
        outStream.write(contentlength.getBytes());
        // TLS connections ask the server to close, since an SSLSocket cannot half-close its output
        // and the read loop ends only at end of stream.
        String alive = secure ? "Connection: close\r\n" : "Connection: Keep-Alive\r\n";
        outStream.write(alive.getBytes());
        String host = "Host: " + url.getHost() + ":" + port + "\r\n";
        outStream.write(host.getBytes());
        String endHeader = "\r\n";
        outStream.write(endHeader.getBytes());
        // 写入文本类型的实体数据
        outStream.write(textEntity.toString().getBytes());
        // 把所有文件类型的实体数据发送出来
        for (FormPart uploadFile : fileparts) {
            String entity = BOUNDARY_BEGIN +
                    "Content-Disposition: form-data;name=\"" + uploadFile.getName() + "\";filename=\"" + uploadFile.getFileName() + "\"\r\n" +
                    "Content-Type: " + uploadFile.getContentType() + "\r\n\r\n";
            outStream.write(entity.getBytes());
            if (uploadFile.getStream() != null) {
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = uploadFile.getStream().read(buffer, 0, 1024)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                // Each stream is read to its end and closed, so a FormPart holding a stream can be
                // uploaded only once.
                uploadFile.getStream().close();

            } else {
                outStream.write(uploadFile.getBytes(), 0, uploadFile.getBytes().length);
            }
            outStream.write("\r\n".getBytes());
        }
        // 下面发送数据结束标志，表示数据已经结束
        outStream.write(BOUNDARY_END.getBytes());
        outStream.flush();
        // Plain sockets half-close their output so the server sees where the request ends.
        if (!(socket instanceof SSLSocket)) {
            socket.shutdownOutput();
        }
        InputStream inStream = socket.getInputStream();
        ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            responseBytes.write(buffer, 0, len);
        }
        // Text after the last '}' is dropped. Example: a 200 reply with body
        // {"data":{},"code":0,"msg":""} yields code 0 and onResponse with an empty string. Text
        // lacking {"data": makes substring throw StringIndexOutOfBoundsException, and a
        // non-numeric code throws NumberFormatException.
        String response = responseBytes.toString().trim(); // 通知信息
        int jsonEnd = response.lastIndexOf('}');
        String data = response.substring(0, jsonEnd + 1).trim();
        if (data.contains("HTTP/1.1 200")) {
            data = data.substring(data.indexOf("{\"data\":")).trim();
            int code = Integer.valueOf(JsonUtils.getString(data, "code"));
            if (code == 0) {
                responseCallback.onResponse("act_upload", "");
            } else {
                ErrorReporter.report(context, code, "act_upload");
                String msg = JsonUtils.getString(data, "msg");
                responseCallback.onFailure("act_upload", msg);
            }
        } else {
            responseCallback.onFailure("act_upload", "调用失败，请确保网络正常");
        }
        outStream.flush();
        outStream.close();
        responseBytes.close();
        inStream.close();
        socket.close();
        return true;
    }

    /**
     * SSLSocketFactory does no hostname check itself, so after the handshake the session is
     * checked with the default HostnameVerifier; on mismatch the socket is closed and
     * SSLPeerUnverifiedException thrown. autoClose true makes closing the TLS socket also close
     * the plain one.
     */
    private static Socket openTls(Socket plain, String host, int port) throws IOException {
        SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        SSLSocket sslSocket = (SSLSocket) factory.createSocket(plain, host, port, true);
        sslSocket.startHandshake();
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
            sslSocket.close();
            throw new SSLPeerUnverifiedException("Hostname " + host + " not verified");
        }
        return sslSocket;
    }

}
