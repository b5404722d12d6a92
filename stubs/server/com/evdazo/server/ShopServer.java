// Stand-in shop server for the app's HTTP API (the real backend can't be had here).
package com.evdazo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.imageio.ImageIO;

/**
 * The shop backend on 127.0.0.1 and a free port, with in-memory state seeded from seed.json beside this file.
 *
 * How a test uses it:
 * <pre>
 *   ShopServer server = new ShopServer().start();
 *   ApiUrls.apiBase = server.getApiBase();            // http://127.0.0.1:PORT/shop/api/
 *   ApiUrls.apiBaseWithPort = server.getApiBase();    // uploads go to the same port
 *   ApiUrls.pageBase = server.getPageBase();          // H5 pages
 *   ApiUrls.serverHost = server.getHost();            // MultipartUploader's raw socket
 *   ... app sends user/register/mobile/send ...
 *   String code = server.lastSmsCode("13900000000"); // no SMS gateway: codes are read here
 *   server.markPaid(orderNum);                        // WeChat/Alipay/HeePay orders stay unpaid until this
 *   server.drawNow();                                 // draw sold-out periods without waiting for the countdown
 *   server.ship(openRecordId, "顺丰", "SF100");        // operator ships a prize (isDeliver 2 -> 3)
 *   server.shop()                                     // the state itself (users, periods, orders, ...)
 *   server.stop();
 * </pre>
 * Seed: constructor argument, else -Dshop.seed, else stubs/server/com/evdazo/server/seed.json under user.dir.
 */
public class ShopServer implements HttpHandler {
    private final Shop shop;
    private HttpServer http;
    private ExecutorService pool;
    private byte[] png;

    public ShopServer() throws IOException {
        this(null);
    }

    public ShopServer(String seedPath) throws IOException {
        shop = new Shop(seedPath);
    }

    public ShopServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this);
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.start();
        shop.base = getBaseUrl();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getHost() {
        return "127.0.0.1";
    }

    public String getBaseUrl() {
        return "http://" + getHost() + ":" + getPort() + "/";
    }

    public String getApiBase() {
        return getBaseUrl() + "shop/api/";
    }

    public String getPageBase() {
        return getBaseUrl() + "shop/page/";
    }

    public Shop shop() {
        return shop;
    }

    /** The last SMS code sent to this mobile (register, reset or bind), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (shop) {
            return shop.lastSms.get(mobile);
        }
    }

    /** Completes a pending WeChat/Alipay/HeePay order as if its cashier had been paid; false if unknown or done. */
    public boolean markPaid(String orderNum) {
        synchronized (shop) {
            return shop.markPaid(orderNum);
        }
    }

    /** Draws every sold-out period now; returns how many were drawn. */
    public int drawNow() {
        synchronized (shop) {
            return shop.drawDue(Long.MAX_VALUE);
        }
    }

    public void setDrawDelaySeconds(int seconds) {
        synchronized (shop) {
            shop.drawDelay = seconds;
        }
    }

    public boolean ship(long openRecordId, String express, String expressNumber) {
        synchronized (shop) {
            return shop.ship(openRecordId, express, expressNumber);
        }
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = Req.read(ex);
            if (path.startsWith("/shop/api/")) {
                String json;
                synchronized (shop) {
                    json = shop.call(path.substring(10), r);
                }
                send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/shop/page/")) {
                String html;
                synchronized (shop) {
                    html = shop.page(path.substring(11), r);
                }
                send(ex, html == null ? 404 : 200, "text/html;charset=utf-8",
                        (html == null ? "<html><body>页面不存在</body></html>" : html).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/shop/upload/") && shop.uploads.containsKey(path)) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", shop.uploads.get(path));
            } else if (path.startsWith("/shop/img/")) {
                send(ex, 200, "image/png", png());
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Fixed Content-Length and a closed connection: what MultipartUploader's hand-written HTTP/1.1 needs. */
    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    img.setRGB(x, y, 0xDDDDDD);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }
}
