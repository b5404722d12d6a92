// Stand-in shop server for the app's HTTP API (the real backend can't be had here).
package com.evdazo.server;

import com.evdazo.server.Model.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

/** State and behaviour of the shop: every endpoint of the app's API, computed from the request and this state. */
public class Shop {
    static final int PAGE = 10;
    static final String AVATAR = "/shop/img/avatar.png";
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * The Random is seeded with the fixed value 7, so verification codes, ticket shuffles, lottery
     * numbers and the seeded history's time gaps come out the same on every start whenever the
     * requests arrive in the same order.
     */
    final Random rnd = new Random(7);
    String base = "http://127.0.0.1/";
    int drawDelay = 60;
    long seq = 1000;
    long clock;
    boolean seeding = true;

    public final List<User> users = new ArrayList<User>();
    public final List<Category> categories = new ArrayList<Category>();
    public final List<Goods> goods = new ArrayList<Goods>();
    public final List<Period> periods = new ArrayList<Period>();
    public final List<Cart> carts = new ArrayList<Cart>();
    public final List<OrderRec> orders = new ArrayList<OrderRec>();
    public final List<OpenRec> opens = new ArrayList<OpenRec>();
    public final List<Coupon> coupons = new ArrayList<Coupon>();
    public final List<Address> addresses = new ArrayList<Address>();
    public final List<Mail> mails = new ArrayList<Mail>();
    public final List<Feed> feeds = new ArrayList<Feed>();
    public final List<Display> displays = new ArrayList<Display>();
    public final List<Recharge> recharges = new ArrayList<Recharge>();
    public final List<Ledger> ledger = new ArrayList<Ledger>();
    public final List<Room> rooms = new ArrayList<Room>();
    public final List<Topic> topics = new ArrayList<Topic>();
    public final List<Support> supports = new ArrayList<Support>();
    public final List<String> loginLogs = new ArrayList<String>();
    public final Map<String, PayRec> pays = new LinkedHashMap<String, PayRec>();
    public final Map<String, User> tokens = new HashMap<String, User>();
    public final Map<String, String> lastSms = new HashMap<String, String>();
    final Map<String, String> codes = new HashMap<String, String>();
    final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    final Map<String, Integer> searches = new HashMap<String, Integer>();
    public JsonObject cfg;

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    // ---------------------------------------------------------------- seed

    Shop(String seedPath) throws IOException {
        JsonObject s = JsonParser.parseString(readSeed(seedPath)).getAsJsonObject();
        cfg = s.getAsJsonObject("config");
        long t0 = now() - 3 * 86400000L;
        clock = t0;
        for (JsonElement e : s.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            u.id = ++seq;
            u.password = md5(u.password);
            u.name = u.name == null ? u.mobile : u.name;
            u.heading = u.heading == null ? AVATAR : u.heading;
            u.inviteCode = "E" + u.id;
            u.createTime = t0;
            u.done.add("register");
            users.add(u);
        }
        categories.addAll(gson.fromJson(s.get("categories"), new TypeToken<List<Category>>() { }.getType()));
        goods.addAll(gson.fromJson(s.get("goods"), new TypeToken<List<Goods>>() { }.getType()));
        for (Goods g : goods) {
            g.icon = "/shop/img/goods" + g.id + ".png";
            for (int i = 1; i <= 3; i++) {
                g.images.add("/shop/img/goods" + g.id + "_" + i + ".png");
            }
            openPeriod(g);
        }
        int drawn = drawDelay;
        drawDelay = 0;
        for (JsonElement e : s.getAsJsonArray("history")) {
            JsonArray a = e.getAsJsonArray();
            clock += 60000 + rnd.nextInt(600000);
            Goods g = goods(a.get(1).getAsLong());
            buy(users.get(a.get(0).getAsInt()), current(g), a.get(2).getAsInt(), "127.0.0.1", clock);
            drawDue(clock);
        }
        for (JsonElement e : s.getAsJsonArray("shows")) {
            JsonObject o = e.getAsJsonObject();
            OpenRec rec = null;
            for (OpenRec x : opens) {
                rec = period(x.periodId).goodsId == o.get("goods").getAsLong() ? x : rec;
            }
            rec.isDeliver = 4;
            Display d = new Display();
            d.dId = ++seq;
            d.userId = rec.userId;
            d.goodsOpenRecordsId = rec.id;
            d.content = o.get("content").getAsString();
            d.dCreateTime = clock += 3600000;
            d.images.add("/shop/img/show" + d.dId + ".png");
            displays.add(d);
            rec.isShow = 2;
        }
        for (JsonElement e : s.getAsJsonArray("coupons")) {
            JsonObject o = e.getAsJsonObject();
            Coupon c = gson.fromJson(o, Coupon.class);
            c.id = ++seq;
            c.userId = users.get(o.get("user").getAsInt()).id;
            c.createTime = t0;
            c.startTime = now() + o.get("startDays").getAsLong() * 86400000L;
            c.endTime = now() + o.get("endDays").getAsLong() * 86400000L;
            c.useTime = c.status == 2 ? t0 : 0;
            coupons.add(c);
        }
        for (JsonElement e : s.getAsJsonArray("addresses")) {
            JsonObject o = e.getAsJsonObject();
            Address a = gson.fromJson(o, Address.class);
            a.id = ++seq;
            a.userId = users.get(o.get("user").getAsInt()).id;
            a.address = a.province + a.city + a.county + a.street;
            addresses.add(a);
        }
        for (JsonElement e : s.getAsJsonArray("mails")) {
            JsonObject o = e.getAsJsonObject();
            mail(users.get(o.get("user").getAsInt()), o.get("title").getAsString(), o.get("content").getAsString());
        }
        for (JsonElement e : s.getAsJsonArray("feeds")) {
            JsonObject o = e.getAsJsonObject();
            Feed f = gson.fromJson(o, Feed.class);
            f.id = ++seq;
            f.userId = users.get(o.get("user").getAsInt()).id;
            f.createTime = clock += 60000;
            feeds.add(f);
        }
        rooms.addAll(gson.fromJson(s.get("rooms"), new TypeToken<List<Room>>() { }.getType()));
        for (Room r : rooms) {
            openTopic(r, 1);
        }
        for (JsonElement e : s.getAsJsonArray("crazyHistory")) {
            JsonArray a = e.getAsJsonArray();
            Topic t = first(topics, x -> x.categoryId == a.get(1).getAsLong() && x.status == 1);
            clock += 60000;
            support(users.get(a.get(0).getAsInt()), t, t.votes.get(a.get(2).getAsInt()), a.get(3).getAsInt(), clock);
        }
        drawDelay = drawn;
        seeding = false;
    }

    static String readSeed(String path) throws IOException {
        if (path == null) {
            path = System.getProperty("shop.seed");
        }
        if (path == null) {
            File f = new File(System.getProperty("user.dir"), "stubs/server/com/evdazo/server/seed.json");
            if (!f.exists()) {
                InputStream in = Shop.class.getResourceAsStream("seed.json");
                if (in == null) {
                    throw new IOException("seed.json not found: " + f);
                }
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            path = f.getPath();
        }
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- helpers

    static long now() {
        return System.currentTimeMillis();
    }

    long time() {
        return seeding ? clock : now();
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static String today() {
        return fmt("yyyyMMdd", now());
    }

    static <T> T first(Collection<T> l, Predicate<T> p) {
        for (T t : l) {
            if (p.test(t)) {
                return t;
            }
        }
        return null;
    }

    static <T> List<T> all(Collection<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<T>();
        for (T t : l) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    static <T> T need(T t, String msg) {
        if (t == null) {
            throw fail(msg);
        }
        return t;
    }

    static <T> List<T> newestFirst(List<T> l) {
        List<T> out = new ArrayList<T>(l);
        Collections.reverse(out);
        return out;
    }

    static <T> List<T> page(List<T> l, Req r) {
        int from = (r.page() - 1) * PAGE;
        return from >= l.size() ? new ArrayList<T>() : new ArrayList<T>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }

    JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return j;
    }

    JsonObject tree(Object x) {
        return gson.toJsonTree(x).getAsJsonObject();
    }

    JsonArray arr(List<?> l) {
        JsonArray a = new JsonArray();
        for (Object x : l) {
            a.add(x instanceof JsonElement ? (JsonElement) x : gson.toJsonTree(x));
        }
        return a;
    }

    /** Server-relative URLs ("/shop/...") become absolute ones on this server. */
    JsonElement abs(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/shop/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(abs(x));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject j = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                j.add(x.getKey(), abs(x.getValue()));
            }
            return j;
        }
        return e;
    }

    User me(Req r) {
        User u = tokens.get(r.get("token"));
        if (u == null) {
            throw new Fail(-1000, "请先登录");
        }
        return u;
    }

    User opt(Req r) {
        return tokens.get(r.get("token"));
    }

    public User user(long id) {
        return first(users, u -> u.id == id);
    }

    public User user(String nameOrMobile) {
        return first(users, u -> nameOrMobile.equals(u.name) || nameOrMobile.equals(u.mobile));
    }

    public Period period(long id) {
        return first(periods, p -> p.id == id);
    }

    public Goods goods(long id) {
        return first(goods, g -> g.id == id);
    }

    Period current(Goods g) {
        return first(periods, p -> p.goodsId == g.id && p.status == 1);
    }

    String orderNo(String prefix) {
        return prefix + fmt("yyyyMMddHHmmss", now()) + (++seq);
    }

    void mail(User u, String title, String content) {
        Mail m = new Mail();
        m.id = ++seq;
        m.userid = u.id;
        m.title = title;
        m.content = content;
        m.createTime = m.updateTime = time();
        mails.add(m);
    }

    void credit(User u, int amount, String reason) {
        u.credit += amount;
        Ledger l = new Ledger();
        l.userId = u.id;
        l.amount = amount;
        l.reason = reason;
        l.time = now();
        ledger.add(l);
    }

    String store(Req.Part f) {
        String name = "/shop/upload/" + (++seq) + (f.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        uploads.put(name, f.data);
        return name;
    }

    String nick(long userId) {
        User u = user(userId);
        return u == null ? "" : u.nickname;
    }

    // ---------------------------------------------------------------- dispatch

    String call(String path, Req r) {
        drawDue(now());
        JsonElement data = JsonNull.INSTANCE;
        int code = 0;
        String msg = "";
        try {
            Object d = route(path, r);
            data = abs(d instanceof JsonElement ? (JsonElement) d : gson.toJsonTree(d));
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        }
        return "{\"data\":" + gson.toJson(data) + ",\"code\":" + code + ",\"msg\":" + gson.toJson(msg) + "}";
    }

    Object route(String path, Req r) {
        switch (path) {
            case "user/register/mobile/send": return sendCode(r, "register");
            case "user/register/mobile/android": return register(r);
            case "user/login/android": return login(r);
            case "user/QQ/login/android": return thirdLogin(r, r.get("accessToken"), 4, "QQ用户");
            case "user/wechat/login/android": return thirdLogin(r, r.get("code"), 5, "微信用户");
            case "user/login/out": tokens.remove(r.get("token"), me(r)); return null;
            case "user/update/password/send": return sendCode(r, "reset");
            case "user/update/password/check": checkCode("reset", r.get("mobile"), r.get("code"), false); return null;
            case "user/update/password": return resetPassword(r);
            case "user/alter/password": return alterPassword(r);
            case "user/mobile/send": me(r); return sendCode(r, "bind");
            case "user/binding/mobile": return bindMobile(r);
            case "user/update/name": return updateName(r);
            case "user/upload/picture": return uploadHead(r);
            case "log/login/android": return loginLog(r);
            case "user/invitation": return invitation(me(r));
            case "user/update/parent": return updateParent(r);
            case "system/check/android/version": return version(r);
            case "system/android/notice": return notice();
            case "system/banner/big": return o("banner", cfg.get("launcher"));
            case "system/banner/list": return o("list", cfg.get("banners"));
            case "system/shareLinks/goods": return goodsShare(r);
            case "system/shareLinks/friends": return friendShare(opt(r));
            case "index/list": return indexList(r);
            case "index/roll/show": return rolls();
            case "index/v2/activity/entry": return o("list", cfg.get("entries"));
            case "goods/list": return goodsList(r);
            case "goods/category/list": return o("list", categories);
            case "goods/hot/word/list": return hotWords(r);
            case "user/get/userLike/list": return likes(r);
            case "goods/detail": return goodsDetail(r, need(period(r.getLong("id")), "商品不存在"));
            case "goods/new/detail": return newDetail(r);
            case "order/list": return joinRecords(r);
            case "goods/open/record/list": return openList(r);
            case "order/goods/orderRecord/list": return userOrderRecords(r);
            case "order/get/treasureNo/list": return treasureNos(r);
            case "order/save/cart": return saveCart(r);
            case "order/cart/list": return cartList(r);
            case "order/update/cart": return updateCart(r);
            case "order/delete/cart": carts.remove(cart(r)); return null;
            case "order/cart/list/size": return o("total", myCarts(me(r)).size());
            case "order/cart/finish": return finishCart(r);
            case "pay/get/pay/way": return o("payWayControls", cfg.get("payWays"));
            case "account/get/funds": return o("usable", me(r).balance);
            case "pay/goods/money/buy": return payByBalance(r);
            case "pay/goods/wechatPay/buy": return payGoods(r, "wechat");
            case "pay/goods/heePay/buy": return payGoods(r, "heepay");
            case "pay/wlt/goods/buy/alipay": return payGoods(r, "alipay");
            case "pay/get/pay/status": return payStatus(r);
            case "pay/recharge/wechatPay": return recharge(r, "wechat", false);
            case "pay/activity/recharge/wechatPay": return recharge(r, "wechat", true);
            case "pay/recharge/heePay": return recharge(r, "heepay", false);
            case "pay/activity/recharge/heePay": return recharge(r, "heepay", true);
            case "pay/wlt/recharge/alipay": return recharge(r, "alipay", false);
            case "pay/wlt/activity/recharge/alipay": return recharge(r, "alipay", true);
            case "account/recharge/list": return rechargeList(r);
            case "account/get/credit": return o("usable", me(r).credit);
            case "pay/recharge/wechatPay/credit": return buyCredit(r, "wechat");
            case "pay/wlt/recharge/alipayPay/credit": return buyCredit(r, "alipay");
            case "order/user/list": return myRecords(r);
            case "user/lottery": return wins(me(r), r);
            case "goods/open/record/detail": return o("detail", winDetails(myOpen(r, r.getLong("id"))));
            case "goods/open/record/address": return bindPrizeAddress(r);
            case "goods/receive": return receive(r);
            case "convert/goods/balance": return convert(r);
            case "user/address/list": return addressList(r);
            case "user/save/address": return saveAddress(r, new Address());
            case "user/address/update": return saveAddress(r, address(r));
            case "user/address/delete": return deleteAddress(r);
            case "user/default/address/update": return defaultAddress(me(r), address(r));
            case "msg/sync/message": { long u = me(r).id; return o("num", all(mails, m -> m.userid == u && m.status != 2).size()); }
            case "msg/list": return messages(r);
            case "msg/delete": { long u = me(r).id; mails.remove(need(first(mails, m -> m.id == r.getLong("id") && m.userid == u), "消息不存在")); return null; }
            case "advice/save": return advice(r);
            case "advice/list": { long u = me(r).id; return o("list", page(newestFirst(all(feeds, f -> f.userId == u)), r)); }
            case "display/list/all": return displays(all(displays, d -> true), r);
            case "display/list/user": { long u = me(r).id; return displays(all(displays, d -> d.userId == u), r); }
            case "display/list/other": return displays(all(displays, d -> d.userId == r.getLong("userId")), r);
            case "display/details": return o("displayVo", billShow(need(first(displays, d -> d.dId == r.getLong("displayId")), "晒单不存在")));
            case "display/save": return saveDisplay(r);
            case "activity/user/coupon/list": return couponList(r);
            case "order/other/list": return otherOrders(r);
            case "user/other/lottery": return otherWins(r);
            case "activity/sign/list": return signList(opt(r));
            case "activity/user/sign": return signIn(me(r));
            case "activity/task/list": return taskList(opt(r));
            case "activity/credits/list": return creditTasks(opt(r));
            case "activity/share/reward": return shareReward(r);
            case "activity/wechat/bind": return wechatBind(r);
            case "topic/category/list": return roomList();
            case "topic/detail": return topicDetail(me(r), need(first(topics, t -> t.categoryId == r.getLong("categoryId") && t.status == 1), "场次不存在"));
            case "topic/support/support/topic": return supportTopic(r);
            case "topic/support/release/record/list": return supportRecords(r);
            case "topic/goldNo/release/list": { long u = me(r).id; return goldNos(all(supports, s -> s.topicReleaseId == r.getLong("topicReleaseId") && s.userId == u), r); }
            case "topic/goldNo/user/list": me(r); return goldNos(all(supports, s -> s.id == r.getLong("supportRecordId")), r);
            case "topic/support/user/record/list": return myTopicRecords(r);
            case "topic/open/list": return pastTopics(r);
            case "topic/open/detail": return topicDetail(opt(r), need(topic(r.getLong("topicReleaseId")), "场次不存在"));
            default: throw fail("接口不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- account

    Object sendCode(Req r, String purpose) {
        String m = r.get("mobile");
        if (!m.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        User u = first(users, x -> m.equals(x.mobile));
        if (purpose.equals("reset") && u == null) {
            throw fail("该手机号未注册");
        }
        if (!purpose.equals("reset") && u != null) {
            throw fail(purpose.equals("register") ? "该手机号已注册" : "该手机号已被绑定");
        }
        // No SMS is sent from here, unlike a real verification service, which delivers the code to
        // the phone. The four-digit code is only kept in codes under purpose:mobile, valid for
        // 300000 ms (five minutes), and in lastSms under the mobile number.
        String code = String.format("%04d", rnd.nextInt(10000));
        codes.put(purpose + ":" + m, code + ":" + (now() + 300000));
        lastSms.put(m, code);
        return null;
    }

    void checkCode(String purpose, String mobile, String code, boolean consume) {
        String v = codes.get(purpose + ":" + mobile);
        if (v == null || !v.startsWith(code + ":") || code.isEmpty() || Long.parseLong(v.substring(v.indexOf(':') + 1)) < now()) {
            throw fail("验证码错误或已过期");
        }
        if (consume) {
            codes.remove(purpose + ":" + mobile);
        }
    }

    Object register(Req r) {
        String m = r.get("mobile");
        if (r.get("password").isEmpty()) {
            throw fail("请输入密码");
        }
        if (first(users, x -> m.equals(x.mobile)) != null) {
            throw fail("该手机号已注册");
        }
        checkCode("register", m, r.get("code"), true);
        User u = newUser(m, 1, "手机用户");
        u.mobile = m;
        u.password = r.get("password").toLowerCase();
        u.channelName = r.get("channelName");
        u.phoneKey = r.get("phoneKey");
        complete(u, "register");
        return null;
    }

    User newUser(String name, int source, String sourceDesc) {
        User u = new User();
        u.id = ++seq;
        u.name = name;
        u.nickname = "夺宝用户" + name.substring(Math.max(0, name.length() - 4));
        u.heading = AVATAR;
        u.source = source;
        u.sourceDesc = sourceDesc;
        u.inviteCode = "E" + u.id;
        u.createTime = now();
        users.add(u);
        mail(u, "欢迎加入一元夺宝", "注册成功，祝您好运连连！");
        return u;
    }

    Object login(Req r) {
        User u = user(r.get("name"));
        if (u == null || u.password == null || !u.password.equalsIgnoreCase(r.get("password"))) {
            throw fail("账号或密码错误");
        }
        return loginResult(u);
    }

    JsonObject loginResult(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject user = o("id", u.id, "nickname", u.nickname, "heading", u.heading, "name", u.name, "mobile", u.mobile == null ? "" : u.mobile,
                "email", u.email, "sex", u.sex, "birthday", u.birthday, "source", u.source, "sourceDesc", u.sourceDesc, "token", token);
        return o("token", token, "user", user);
    }

    /** QQ/WeChat identities can't be checked offline: the token/code itself is taken as the identity. */
    Object thirdLogin(Req r, String credential, int source, String desc) {
        if (credential.isEmpty()) {
            throw fail("授权失败");
        }
        String id = source + ":" + md5(credential);
        User u = first(users, x -> id.equals(x.thirdId));
        if (u == null) {
            u = newUser((source == 4 ? "qq_" : "wx_") + id.substring(2, 10), source, desc);
            u.thirdId = id;
            complete(u, "register");
        }
        return loginResult(u);
    }

    Object resetPassword(Req r) {
        User u = need(first(users, x -> r.get("mobile").equals(x.mobile)), "该手机号未注册");
        if (r.get("password").isEmpty()) {
            throw fail("请输入密码");
        }
        checkCode("reset", u.mobile, r.get("code"), true);
        u.password = r.get("password").toLowerCase();
        tokens.values().removeIf(x -> x == u);
        return null;
    }

    Object alterPassword(Req r) {
        User u = me(r);
        if (u.password == null || !u.password.equalsIgnoreCase(r.get("oldPassword"))) {
            throw fail("当前密码错误");
        }
        if (r.get("password").isEmpty()) {
            throw fail("请输入新密码");
        }
        u.password = r.get("password").toLowerCase();
        return null;
    }

    Object bindMobile(Req r) {
        User u = me(r);
        String m = r.get("mobile");
        checkCode("bind", m, r.get("code"), true);
        if (first(users, x -> m.equals(x.mobile)) != null) {
            throw fail("该手机号已被绑定");
        }
        u.mobile = m;
        return null;
    }

    Object updateName(Req r) {
        User u = me(r);
        if (r.get("name").isEmpty()) {
            throw fail("昵称不能为空");
        }
        u.nickname = r.get("name");
        return null;
    }

    Object uploadHead(Req r) {
        User u = me(r);
        if (r.files.isEmpty()) {
            throw fail("请选择图片");
        }
        u.heading = store(r.files.get(0));
        return o("heading", u.heading);
    }

    Object loginLog(Req r) {
        User u = opt(r);
        loginLogs.add(fmt("yyyy-MM-dd HH:mm:ss", now()) + " user=" + (u == null ? 0 : u.id) + " device=" + r.get("device")
                + " " + r.get("phoneVersion") + " version=" + r.get("version") + " net=" + r.get("phoneNetwork") + " channel=" + r.get("channelName"));
        return null;
    }

    String inviteUrl(User u) {
        return "/shop/page/invite.html?code=" + u.inviteCode;
    }

    Object invitation(User u) {
        List<User> disciples = all(users, x -> x.parent == u.id);
        int reward = 0;
        for (Ledger l : ledger) {
            reward += l.userId == u.id && l.reason.startsWith("邀请好友") ? l.amount : 0;
        }
        return o("code", u.inviteCode, "content", "我在一元夺宝等你，填写邀请码 " + u.inviteCode + " 一起赢魔豆", "credit", String.valueOf(reward),
                "discipleCount", String.valueOf(disciples.size()), "imgUrl", "/shop/img/invite.png", "tital", "邀请好友得魔豆", "url", inviteUrl(u));
    }

    Object updateParent(Req r) {
        User u = me(r);
        User p = need(first(users, x -> x.inviteCode.equalsIgnoreCase(r.get("code"))), "邀请码不存在");
        if (p == u) {
            throw fail("不能填写自己的邀请码");
        }
        if (u.parent != 0) {
            throw fail("已经填写过邀请码");
        }
        u.parent = p.id;
        int award = cfg.get("inviteReward").getAsInt();
        credit(u, award, "填写邀请码");
        credit(p, award, "邀请好友 " + u.nickname);
        complete(p, "invite");
        return null;
    }

    // ---------------------------------------------------------------- system

    Object version(Req r) {
        JsonObject v = cfg.getAsJsonObject("version").deepCopy();
        if (compareVersions(r.get("version"), v.get("newNumber").getAsString()) >= 0) {
            v.addProperty("coerce", 0);
        }
        v.addProperty("number", r.get("version"));
        v.addProperty("channelName", r.get("channelName"));
        return o("version", v);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Object notice() {
        JsonElement n = cfg.get("notice");
        if (n == null || n.isJsonNull() || n.getAsJsonObject().get("status").getAsInt() != 1) {
            throw fail("暂无公告");
        }
        return o("notice", n);
    }

    Object goodsShare(Req r) {
        Period p = need(period(r.getLong("goodsReleaseId")), "商品不存在");
        Goods g = goods(p.goodsId);
        return o("shareUrlTitle", "一元夺宝：" + g.name, "shareUrlContent", "第" + p.periods + "期 " + g.name + "，只需" + g.region + "元就有机会获得！",
                "shareUrl", "/shop/page/share.html?goodsReleaseId=" + p.id, "shareIcon", g.icon);
    }

    Object friendShare(User u) {
        return o("shareIcon", "/shop/img/invite.png", "shareUrl", u == null ? "/shop/page/duoBaoGongLue.html" : inviteUrl(u),
                "shareUrlContent", u == null ? "一元就能夺宝，快来试试手气" : "填写我的邀请码 " + u.inviteCode + "，一起赢魔豆", "shareUrlTitle", "一元夺宝邀你来玩");
    }

    // ---------------------------------------------------------------- catalogue and periods

    /** Keys shared by every period-shaped row (Goods, GoodsOpen, UserRecord, HisInfo, Like, WinRecord, ...). */
    JsonObject rel(Period p) {
        Goods g = goods(p.goodsId);
        JsonObject j = o("id", p.id, "goodsReleaseId", p.id, "goodsId", g.id, "goodsName", g.name, "goodsIcon", g.icon, "goodsRegion", g.region,
                "region", g.region, "goodsType", g.goodsType, "intro", g.intro, "periods", p.periods, "goodsReleasePeriod", p.periods, "period", p.periods,
                "status", p.status, "totalStock", p.usable + p.sell, "totalNum", p.usable + p.sell, "usableStock", p.usable, "sellStock", p.sell,
                "orderStock", 0, "createTime", p.createTime, "sellTime", p.sellTime, "countDown", countDown(p), "treasureNo", p.treasureNo);
        if (p.winnerId > 0) {
            User w = user(p.winnerId);
            int n = count(w.id, p.id);
            String where = first(orders, x -> x.id == p.winOrderId).payIpAddress;
            for (String k : new String[]{"user", "luckUser"}) {
                j.addProperty(k + "Id", w.id);
                j.addProperty(k + "Name", w.nickname);
                j.addProperty(k + "Heading", w.heading);
                j.addProperty(k + "Address", where);
            }
            j.addProperty("userCount", n);
            j.addProperty("userBuyCount", n);
            j.addProperty("luckUserCount", n);
            j.addProperty("openTime", p.openTime);
            j.addProperty("lotteryTime", p.openTime);
            j.addProperty("lotteryNo", String.valueOf(p.lotteryNo));
            j.addProperty("lotteryPeriod", String.valueOf(p.lotteryPeriod));
            j.addProperty("orderId", p.winOrderId);
        }
        return j;
    }

    long countDown(Period p) {
        return p.status == 2 ? Math.max(0, (p.drawAt - now() + 999) / 1000) : 0;
    }

    int count(long userId, long periodId) {
        int n = 0;
        for (OrderRec o : orders) {
            n += o.userId == userId && o.goodsReleaseId == periodId ? o.buyCount : 0;
        }
        return n;
    }

    JsonObject goodsView(Period p, User me) {
        Goods g = goods(p.goodsId);
        JsonObject j = rel(p);
        List<String> mine = new ArrayList<String>();
        for (OrderRec o : orders) {
            if (me != null && o.userId == me.id && o.goodsReleaseId == p.id) {
                mine.addAll(o.nos);
            }
        }
        j.add("imageList", arr(g.images));
        j.addProperty("description", g.description);
        j.add("treasureNoList", arr(mine));
        return j;
    }

    List<Period> ongoing(Predicate<Goods> filter) {
        List<Period> l = new ArrayList<Period>();
        for (Goods g : goods) {
            Period p = current(g);
            if (p != null && g.active && filter.test(g)) {
                l.add(p);
            }
        }
        return l;
    }

    List<JsonObject> views(List<Period> l, User me) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Period p : l) {
            out.add(goodsView(p, me));
        }
        return out;
    }

    Object indexList(Req r) {
        List<Period> l = ongoing(g -> true);
        String field = r.get("field"), price = r.get("price");
        if (field.equals("hot")) {
            l.sort((a, b) -> b.sell - a.sell);
        } else if (field.equals("fast")) {
            l.sort((a, b) -> a.usable - b.usable);
        } else if (field.equals("newst")) {
            l.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        } else if (!price.isEmpty()) {
            l.sort((a, b) -> (price.equals("DESC") ? -1 : 1) * Integer.compare(priceOf(a), priceOf(b)));
        }
        return o("list", views(page(l, r), opt(r)), "page", r.page(), "countPage", (l.size() + PAGE - 1) / PAGE, "total", l.size());
    }

    int priceOf(Period p) {
        return (p.usable + p.sell) * goods(p.goodsId).region;
    }

    Object goodsList(Req r) {
        String name = r.get("name");
        long cat = r.getLong("categoryId");
        int region = r.getInt("region", 1);
        if (!name.isEmpty()) {
            searches.merge(name, 1, Integer::sum);
        }
        return o("list", views(page(ongoing(g -> (cat <= 0 || g.categoryId == cat) && g.name.toLowerCase().contains(name.toLowerCase()) && (region != 10 || g.region == 10)), r), opt(r)));
    }

    Object hotWords(Req r) {
        Map<String, Integer> words = new LinkedHashMap<String, Integer>();
        for (JsonElement e : cfg.getAsJsonArray("hotWords")) {
            words.put(e.getAsString(), 0);
        }
        words.putAll(searches);
        List<Map.Entry<String, Integer>> l = new ArrayList<Map.Entry<String, Integer>>(words.entrySet());
        l.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Map.Entry<String, Integer> e : l) {
            if (e.getKey().startsWith(r.get("name")) && out.size() < 12) {
                out.add(o("id", out.size() + 1, "name", e.getKey(), "count", e.getValue()));
            }
        }
        return o("list", out);
    }

    Object likes(Req r) {
        List<Period> l = ongoing(g -> true);
        l.sort((a, b) -> b.sell - a.sell);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Period p : page(l, r)) {
            out.add(rel(p));
        }
        return o("goodsReleases", out);
    }

    Object rolls() {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (OpenRec rec : newestFirst(opens).subList(0, Math.min(10, opens.size()))) {
            JsonObject j = rel(period(rec.periodId));
            j.addProperty("id", rec.id);
            j.addProperty("content", "恭喜 " + nick(rec.userId) + " 获得 第" + j.get("periods") + "期 " + j.get("goodsName").getAsString());
            out.add(j);
        }
        return o("list", out);
    }

    Object goodsDetail(Req r, Period p) {
        User u = opt(r);
        return o("goods", goodsView(p, u), "status", u == null ? 0 : 1);
    }

    Object newDetail(Req r) {
        Period p = period(r.getLong("id"));
        Goods g = need(goods(p == null ? r.getLong("id") : p.goodsId), "商品不存在");
        Period cur = current(g);
        if (cur == null) {
            for (Period q : periods) {
                cur = q.goodsId == g.id ? q : cur;
            }
        }
        return goodsDetail(r, cur);
    }

    JsonObject orderView(OrderRec o) {
        User u = user(o.userId);
        return o("id", o.id, "goodsReleaseId", o.goodsReleaseId, "userId", o.userId, "userName", u.nickname, "heading", u.heading,
                "buyCount", o.buyCount, "amount", o.amount, "num", o.num, "createTime", o.createTime, "payIp", o.payIp, "payIpAddress", o.payIpAddress);
    }

    List<JsonObject> orderViews(List<OrderRec> l) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (OrderRec o : l) {
            out.add(orderView(o));
        }
        return out;
    }

    Object joinRecords(Req r) {
        return o("list", orderViews(page(newestFirst(all(orders, x -> x.goodsReleaseId == r.getLong("goodsReleaseId"))), r)));
    }

    JsonObject openView(Period p) {
        JsonObject j = rel(p);
        OpenRec rec = first(opens, x -> x.periodId == p.id);
        if (rec != null) {
            j.addProperty("id", rec.id);
        } else {
            j.addProperty("openTime", countDown(p));
        }
        return j;
    }

    Object openList(Req r) {
        long gid = r.getLong("goodsId");
        List<JsonObject> opening = new ArrayList<JsonObject>(), opened = new ArrayList<JsonObject>();
        List<Period> done = new ArrayList<Period>();
        for (Period p : periods) {
            if (gid <= 0 || p.goodsId == gid) {
                if (p.status == 2 && r.page() == 1) {
                    opening.add(openView(p));
                } else if (p.status >= 3) {
                    done.add(p);
                }
            }
        }
        done.sort((a, b) -> Long.compare(b.openTime, a.openTime));
        for (Period p : page(done, r)) {
            opened.add(openView(p));
        }
        return o("page", r.page(), "countPage", (done.size() + PAGE - 1) / PAGE, "total", done.size(), "openingList", opening, "openedList", opened);
    }

    Object userOrderRecords(Req r) {
        Period p = need(period(r.getLong("goodsReleaseId")), "商品不存在");
        List<OrderRec> l = newestFirst(all(orders, x -> x.goodsReleaseId == p.id && x.userId == r.getLong("userId")));
        return o("buyCount", count(r.getLong("userId"), p.id), "goodsRelease", rel(p), "orderRecordVos", orderViews(page(l, r)));
    }

    Object treasureNos(Req r) {
        OrderRec o = need(first(orders, x -> x.id == r.getLong("orderRecordId")), "记录不存在");
        Period p = period(o.goodsReleaseId);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (String no : page(o.nos, r)) {
            out.add(o("id", o.id * 10000 + out.size(), "treasureNo", no, "status", no.equals(p.treasureNo) ? 3 : 1, "goodsReleaseId", p.id,
                    "orderId", o.id, "orderRecordId", o.id, "userId", o.userId, "createTime", o.createTime));
        }
        return o("count", o.nos.size(), "treasureNos", out);
    }

    // ---------------------------------------------------------------- periods: buying and drawing

    Period openPeriod(Goods g) {
        Period p = new Period();
        p.id = ++seq;
        p.goodsId = g.id;
        int n = 0;
        for (Period q : periods) {
            n = Math.max(n, q.goodsId == g.id ? q.periods : 0);
        }
        p.periods = n + 1;
        p.usable = g.total;
        p.createTime = time();
        periods.add(p);
        return p;
    }

    OrderRec buy(User u, Period p, int n, String ip, long time) {
        Goods g = goods(p.goodsId);
        if (p.status != 1 || n < 1 || p.usable < n) {
            throw fail("本期已经被买空啦，请刷新购买下一期");
        }
        if (p.pool == null) {
            p.pool = new ArrayList<Integer>();
            for (int i = 0; i < p.usable + p.sell; i++) {
                p.pool.add(i);
            }
            for (OrderRec o : orders) {
                for (String no : o.goodsReleaseId == p.id ? o.nos : new ArrayList<String>()) {
                    p.pool.remove(Integer.valueOf(Integer.parseInt(no) - 10000001));
                }
            }
            Collections.shuffle(p.pool, rnd);
        }
        OrderRec o = new OrderRec();
        o.id = ++seq;
        o.goodsReleaseId = p.id;
        o.userId = u.id;
        o.buyCount = n;
        o.amount = n * g.region;
        o.num = orderNo("D");
        o.createTime = time;
        o.payIp = ip;
        o.payIpAddress = ip.startsWith("127.") ? "本机网络" : "IP " + ip;
        for (int i = 0; i < n; i++) {
            o.nos.add(String.valueOf(10000001 + p.pool.remove(p.pool.size() - 1)));
        }
        Collections.sort(o.nos);
        orders.add(o);
        p.usable -= n;
        p.sell += n;
        if (p.usable == 0) {
            soldOut(p, time);
        }
        return o;
    }

    /** Sell-out: A = sum of HHmmssSSS of the site's last 50 purchases; the draw waits drawDelay seconds for B. */
    void soldOut(Period p, long time) {
        p.status = 2;
        p.sellTime = time;
        p.drawAt = time + drawDelay * 1000L;
        List<OrderRec> l = newestFirst(orders);
        p.sumA = 0;
        for (OrderRec o : l.subList(0, Math.min(50, l.size()))) {
            p.last50.add(o.id);
            p.sumA += Long.parseLong(fmt("HHmmssSSS", o.createTime));
        }
        Goods g = goods(p.goodsId);
        if (g.active) {
            openPeriod(g);
        }
    }

    int drawDue(long until) {
        int n = 0;
        for (Period p : new ArrayList<Period>(periods)) {
            if (p.status == 2 && p.drawAt <= until) {
                draw(p);
                n++;
            }
        }
        return n;
    }

    /** Winning number = (A + B) mod totalStock + 10000001, B a 5-digit lottery number drawn here. */
    void draw(Period p) {
        Goods g = goods(p.goodsId);
        long t = Math.max(p.drawAt, p.sellTime);
        // B comes from the local Random, not from a published lottery draw. lotteryPeriod is only
        // computed from the draw time: at 14:35 it is yyMMdd * 1000 + 14 * 6 + 35 / 10 + 1, which
        // ends in 088, and the calculation page shows that label next to a number no such draw
        // produced.
        p.lotteryNo = rnd.nextInt(100000);
        p.lotteryPeriod = Integer.parseInt(fmt("yyMMdd", t)) * 1000 + Integer.parseInt(fmt("H", t)) * 6 + Integer.parseInt(fmt("m", t)) / 10 + 1;
        p.treasureNo = String.valueOf((p.sumA + p.lotteryNo) % (p.usable + p.sell) + 10000001);
        OrderRec o = first(orders, x -> x.goodsReleaseId == p.id && x.nos.contains(p.treasureNo));
        p.winnerId = o.userId;
        p.winOrderId = o.id;
        p.status = 3;
        p.openTime = t;
        OpenRec rec = new OpenRec();
        rec.id = ++seq;
        rec.periodId = p.id;
        rec.userId = o.userId;
        rec.orderId = o.id;
        opens.add(rec);
        mail(user(o.userId), "中奖通知", "恭喜您获得第" + p.periods + "期 " + g.name + "，幸运号码 " + p.treasureNo + "，请到中奖记录中确认收货信息。");
    }

    // ---------------------------------------------------------------- cart

    Cart cart(Req r) {
        User u = me(r);
        return need(first(carts, c -> c.cId == r.getLong("cartId") && c.userId == u.id), "购物车中没有该商品");
    }

    JsonObject cartView(Cart c) {
        JsonObject j = rel(period(c.goodsReleaseId));
        j.addProperty("id", c.cId);
        j.addProperty("cId", c.cId);
        j.addProperty("cCreateTime", c.cCreateTime);
        j.addProperty("userId", c.userId);
        j.addProperty("buyNum", c.buyNum);
        j.addProperty("goodsBuyAll", 1);
        return j;
    }

    Object saveCart(Req r) {
        User u = me(r);
        Period p = need(period(r.getLong("goodsReleaseId")), "商品不存在");
        if (p.status != 1 || p.usable < 1) {
            throw fail("本期已经被买空啦，请刷新购买下一期");
        }
        int n = Math.min(Math.max(1, r.getInt("buyCount", 1)), p.usable);
        Cart c = first(carts, x -> x.userId == u.id && x.goodsReleaseId == p.id);
        int status = c == null ? 1 : 0;
        if (c == null) {
            c = new Cart();
            c.cId = ++seq;
            c.userId = u.id;
            c.goodsReleaseId = p.id;
            c.cCreateTime = now();
            carts.add(c);
        }
        c.buyNum = n;
        return o("status", status, "cart", cartView(c));
    }

    /** Rows whose period sold out move to the goods' current period, capped to its stock. */
    List<Cart> myCarts(User u) {
        for (Cart c : all(carts, x -> x.userId == u.id)) {
            Period p = period(c.goodsReleaseId);
            Period cur = p.status == 1 ? p : current(goods(p.goodsId));
            if (cur != null) {
                c.goodsReleaseId = cur.id;
                c.buyNum = Math.max(1, Math.min(c.buyNum, cur.usable));
            }
        }
        return all(carts, x -> x.userId == u.id);
    }

    Object cartList(Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Cart c : page(myCarts(me(r)), r)) {
            out.add(cartView(c));
        }
        return o("cartVos", out);
    }

    Object updateCart(Req r) {
        Cart c = cart(r);
        c.buyNum = Math.max(1, Math.min(r.getInt("buyCount", 1), period(c.goodsReleaseId).usable));
        return o("cart", cartView(c));
    }

    List<Cart> rows(User u, String ids) {
        myCarts(u);
        List<Cart> l = new ArrayList<Cart>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                l.add(need(first(carts, c -> String.valueOf(c.cId).equals(id.trim()) && c.userId == u.id), "购物车中没有该商品"));
            }
        }
        if (l.isEmpty()) {
            throw fail("请选择要购买的商品");
        }
        for (Cart c : l) {
            Period p = period(c.goodsReleaseId);
            if (p.status != 1 || p.usable < c.buyNum) {
                throw fail(goods(p.goodsId).name + " 本期剩余不足，请刷新清单");
            }
        }
        return l;
    }

    int total(List<Cart> l) {
        int t = 0;
        for (Cart c : l) {
            t += c.buyNum * goods(period(c.goodsReleaseId).goodsId).region;
        }
        return t;
    }

    int couponState(Coupon c, int total) {
        long t = now();
        return c.status == 1 && c.endTime < t ? 3 : c.status == 1 && (c.startTime > t || total < c.confine) ? 2 : c.status;
    }

    Object finishCart(Req r) {
        User u = me(r);
        int total = total(rows(u, r.get("cartIds")));
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Coupon c : all(coupons, x -> x.userId == u.id && x.status == 1 && x.endTime >= now())) {
            JsonObject j = tree(c);
            j.addProperty("status", couponState(c, total));
            out.add(j);
        }
        return o("usableCoupons", out);
    }

    // ---------------------------------------------------------------- pay

    Coupon coupon(User u, long id, int total) {
        if (id <= 0) {
            return null;
        }
        Coupon c = need(first(coupons, x -> x.id == id && x.userId == u.id), "优惠券不存在");
        if (couponState(c, total) != 1) {
            throw fail("该优惠券不可用");
        }
        return c;
    }

    Object payByBalance(Req r) {
        User u = me(r);
        List<Cart> l = rows(u, r.get("cartIds"));
        int total = total(l);
        Coupon c = coupon(u, r.getLong("couponId"), total);
        double pay = Math.max(0, total - (c == null ? 0 : c.amount));
        if (u.balance < pay) {
            throw new Fail(1001, "余额不足，请先充值");
        }
        u.balance -= pay;
        List<OrderRec> done = settle(u, l, c, r.ip);
        return o("orderRecordVos", orderViews(done), "usable", u.balance);
    }

    List<OrderRec> settle(User u, List<Cart> l, Coupon c, String ip) {
        if (c != null) {
            c.status = 2;
            c.useTime = now();
        }
        List<OrderRec> done = new ArrayList<OrderRec>();
        for (Cart x : l) {
            done.add(buy(u, period(x.goodsReleaseId), x.buyNum, ip, now()));
            carts.remove(x);
        }
        complete(u, "buy");
        return done;
    }

    PayRec newPay(User u, String kind, String channel, double amount, int units) {
        PayRec p = new PayRec();
        p.orderNum = orderNo("P");
        p.kind = kind;
        p.channel = channel;
        p.userId = u.id;
        p.amount = amount;
        p.units = units;
        p.createTime = now();
        pays.put(p.orderNum, p);
        return p;
    }

    /** The channel's payload; its cashier page shows the order unpaid (no real WeChat/Alipay/HeePay here). */
    JsonObject payload(PayRec p) {
        String cashier = "/shop/page/cashier.html?orderNum=" + p.orderNum;
        if (p.channel.equals("heepay")) {
            return o("requestUrl", cashier);
        }
        if (p.channel.equals("alipay")) {
            return o("codeUrl", cashier, "orderNo", p.orderNum, "orderNum", p.orderNum);
        }
        String ts = String.valueOf(p.createTime / 1000), nonce = md5(p.orderNum).substring(0, 16);
        // partnerid is a fixed value. sign is only the upper-case MD5 of the order number, nonce
        // and timestamp, whereas WeChat Pay signs all the sorted request fields together with the
        // merchant key. These fields therefore only take the shape of a real prepay answer.
        return o("appid", cfg.get("wechatAppId").getAsString(), "partnerid", "1900000109", "prepayid", "wx" + p.orderNum, "noncestr", nonce,
                "timestamp", ts, "package", "Sign=WXPay", "sign", md5(p.orderNum + nonce + ts).toUpperCase(), "orderNum", p.orderNum);
    }

    Object payGoods(Req r, String channel) {
        User u = me(r);
        List<Cart> l = rows(u, r.get("cartIds"));
        int total = total(l);
        Coupon c = coupon(u, r.getLong("couponId"), total);
        PayRec p = newPay(u, "goods", channel, Math.max(0, total - (c == null ? 0 : c.amount)), total);
        p.cartIds = r.get("cartIds");
        p.couponId = c == null ? 0 : c.id;
        return payload(p);
    }

    Object payStatus(Req r) {
        PayRec p = need(pays.get(r.get("orderNum")), "订单不存在");
        return o("payRecord", o("orderNum", p.orderNum, "status", p.status, "amount", p.amount, "payType", p.channel, "createTime", p.createTime));
    }

    Object recharge(Req r, String channel, boolean promo) {
        User u = me(r);
        int amount = r.getInt("amount", 0);
        if (amount <= 0) {
            throw fail("请输入正确的充值金额");
        }
        PayRec p = newPay(u, "recharge", channel, amount, amount);
        p.promo = promo;
        return payload(p);
    }

    Object buyCredit(Req r, String channel) {
        User u = me(r);
        int amount = r.getInt("amount", 0);
        if (amount < 1000 || amount % 1000 != 0) {
            throw fail("请选择正确的魔豆数量");
        }
        return payload(newPay(u, "credit", channel, amount / 1000.0, amount));
    }

    /**
     * Stands in for a payment channel's asynchronous paid notification. A PayRec leaves status 1
     * only through this method, and the cashier page offers no way to pay.
     */
    boolean markPaid(String orderNum) {
        PayRec p = pays.get(orderNum);
        if (p == null || p.status == 3) {
            return false;
        }
        p.status = 3;
        User u = user(p.userId);
        if (p.kind.equals("goods")) {
            try {
                settle(u, rows(u, p.cartIds), coupon(u, p.couponId, p.units), "127.0.0.1");
            } catch (Fail f) {
                u.balance += p.amount;
                mail(u, "支付退款", "订单 " + p.orderNum + " 未能完成（" + f.getMessage() + "），" + p.amount + " 夺宝币已退回余额。");
            }
        } else if (p.kind.equals("recharge")) {
            u.balance += p.amount;
            Recharge c = new Recharge();
            c.id = ++seq;
            c.userId = u.id;
            c.amount = (float) p.amount;
            c.rechargeNum = p.units;
            c.rechargeWay = p.channel.equals("wechat") ? 1 : p.channel.equals("alipay") ? 2 : 5;
            c.endTime = now();
            recharges.add(c);
            complete(u, "recharge");
            mail(u, "充值成功", "您已成功充值 " + p.units + " 夺宝币。");
            for (JsonElement e : p.promo ? cfg.getAsJsonArray("rechargeTiers") : new JsonArray()) {
                if (e.getAsJsonObject().get("amount").getAsInt() == p.units) {
                    grantCoupon(u, e.getAsJsonObject().get("coupon").getAsInt(), 0, "充值赠送");
                }
            }
        } else {
            credit(u, p.units, "购买魔豆");
        }
        return true;
    }

    void grantCoupon(User u, int amount, int confine, String source) {
        Coupon c = new Coupon();
        c.id = ++seq;
        c.userId = u.id;
        c.amount = amount;
        c.confine = confine;
        c.source = source;
        c.remark = confine > 0 ? "满" + confine + "元可用" : "无门槛";
        c.createTime = c.startTime = now();
        c.endTime = now() + 30 * 86400000L;
        coupons.add(c);
        mail(u, "获得红包", "您获得了 " + amount + " 元红包（" + source + "），30天内有效。");
    }

    Object rechargeList(Req r) {
        User u = me(r);
        return o("rechargeRecords", page(newestFirst(all(recharges, x -> x.userId == u.id)), r));
    }

    // ---------------------------------------------------------------- records and prizes

    /** The user's periods, newest participation first. */
    List<Period> joined(long userId) {
        List<Period> l = new ArrayList<Period>();
        for (OrderRec o : newestFirst(orders)) {
            Period p = period(o.goodsReleaseId);
            if (o.userId == userId && !l.contains(p)) {
                l.add(p);
            }
        }
        return l;
    }

    JsonObject recordView(Period p, long userId) {
        JsonObject j = rel(p);
        int n = count(userId, p.id);
        OpenRec rec = first(opens, x -> x.periodId == p.id);
        j.addProperty("userId", userId); // whose record: the join detail lists this user's purchases
        j.addProperty("buyCount", n);
        j.addProperty("luckStatus", p.winnerId == userId ? 1 : 0);
        j.addProperty("isDeliver", rec == null ? 0 : rec.isDeliver);
        j.addProperty("isShow", rec == null ? 0 : rec.isShow);
        if (p.winnerId == 0) {
            j.addProperty("userBuyCount", n);
            j.addProperty("userCount", n);
        }
        return j;
    }

    Object myRecords(Req r) {
        User u = me(r);
        int st = r.getInt("status", 0);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Period p : page(all(joined(u.id), p -> st == 0 || p.status == st || st == 3 && p.status == 5), r)) {
            out.add(recordView(p, u.id));
        }
        return o("list", out);
    }

    Object otherOrders(Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Period p : page(joined(r.getLong("userId")), r)) {
            out.add(recordView(p, r.getLong("userId")));
        }
        return o("list", out);
    }

    List<OpenRec> winsOf(long userId) {
        return newestFirst(all(opens, x -> x.userId == userId));
    }

    Object otherWins(Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (OpenRec rec : page(winsOf(r.getLong("userId")), r)) {
            out.add(recordView(period(rec.periodId), rec.userId));
        }
        return o("list", out);
    }

    Object wins(User u, Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (OpenRec rec : page(winsOf(u.id), r)) {
            JsonObject j = rel(period(rec.periodId));
            j.addProperty("id", rec.id);
            j.addProperty("userCount", j.get("userCount").getAsString());
            j.addProperty("userBuyCount", j.get("userBuyCount").getAsString());
            j.addProperty("isShow", rec.isShow);
            j.addProperty("isDeliver", rec.isDeliver);
            out.add(j);
        }
        return o("list", out);
    }

    OpenRec myOpen(Req r, long id) {
        User u = me(r);
        return need(first(opens, x -> x.id == id && x.userId == u.id), "中奖记录不存在");
    }

    JsonObject winDetails(OpenRec rec) {
        JsonObject j = rel(period(rec.periodId));
        Goods g = goods(period(rec.periodId).goodsId);
        j.addProperty("id", rec.id);
        j.addProperty("userName", rec.userName.isEmpty() ? nick(rec.userId) : rec.userName);
        for (String k : new String[]{"mobile", "address", "express", "expressNumber"}) {
            j.add(k, tree(rec).get(k));
        }
        j.addProperty("sendTime", rec.sendTime);
        j.addProperty("receiveTime", rec.receiveTime);
        j.addProperty("originaAmount", g.originaAmount);
        j.addProperty("convertType", rec.convertType);
        j.addProperty("isDeliver", rec.isDeliver);
        j.addProperty("isShow", rec.isShow);
        return j;
    }

    Object bindPrizeAddress(Req r) {
        OpenRec rec = myOpen(r, r.getLong("id"));
        if (rec.isDeliver != 1) {
            throw fail("该奖品已确认过收货信息");
        }
        Address a = need(first(addresses, x -> x.userId == rec.userId && x.status == 1), "请先设置默认地址");
        rec.userName = a.name;
        rec.mobile = a.mobile;
        rec.address = a.province + a.city + a.county + a.street;
        rec.convertType = goods(period(rec.periodId).goodsId).goodsType == 1 ? 1 : 0;
        rec.isDeliver = 2;
        return null;
    }

    Object receive(Req r) {
        OpenRec rec = myOpen(r, r.getLong("id"));
        if (rec.isDeliver != 3) {
            throw fail("该奖品尚未发货");
        }
        rec.isDeliver = 4;
        rec.receiveTime = now();
        rec.isShow = 1;
        return null;
    }

    Object convert(Req r) {
        OpenRec rec = myOpen(r, r.getLong("goodsOpenRecordId"));
        Goods g = goods(period(rec.periodId).goodsId);
        if (g.goodsType != 1 || rec.isDeliver != 1) {
            throw fail("该奖品不能兑换");
        }
        User u = user(rec.userId);
        u.balance += g.originaAmount;
        rec.convertType = 2;
        rec.isDeliver = 4;
        rec.isShow = 1;
        mail(u, "兑换成功", g.name + " 已兑换为 " + g.originaAmount + " 夺宝币。");
        return null;
    }

    /** Operator side: ship a confirmed prize (virtual phone credit goes straight to done). */
    boolean ship(long openRecordId, String express, String number) {
        OpenRec rec = first(opens, x -> x.id == openRecordId);
        if (rec == null || rec.isDeliver != 2) {
            return false;
        }
        rec.express = express;
        rec.expressNumber = number;
        rec.sendTime = now();
        rec.isDeliver = rec.convertType == 1 ? 4 : 3;
        rec.isShow = rec.convertType == 1 ? 1 : 0;
        mail(user(rec.userId), rec.convertType == 1 ? "充值成功" : "发货通知",
                rec.convertType == 1 ? "话费已充值到 " + rec.mobile : "您的奖品已由 " + express + " 发出，单号 " + number);
        return true;
    }

    // ---------------------------------------------------------------- addresses

    Address address(Req r) {
        User u = me(r);
        return need(first(addresses, a -> a.id == r.getLong("id") && a.userId == u.id), "地址不存在");
    }

    Object addressList(Req r) {
        User u = me(r);
        List<Address> l = all(addresses, a -> a.userId == u.id);
        l.sort((a, b) -> b.status - a.status);
        return o("list", l);
    }

    Object saveAddress(Req r, Address a) {
        User u = me(r);
        for (String k : new String[]{"name", "mobile", "province", "city", "street"}) {
            if (r.get(k).isEmpty()) {
                throw fail("请填写完整的收货信息");
            }
        }
        a.name = r.get("name");
        a.mobile = r.get("mobile");
        a.postal = r.get("postal");
        a.country = r.get("country");
        a.province = r.get("province");
        a.city = r.get("city");
        a.county = r.get("county");
        a.street = r.get("street");
        a.qq = r.get("qq");
        a.remarks = r.get("remarks");
        a.address = a.province + a.city + a.county + a.street;
        a.status = 0;
        if (a.id == 0) {
            a.id = ++seq;
            a.userId = u.id;
            a.createTime = now();
            addresses.add(a);
            complete(u, "address");
        }
        if (r.getInt("status", 0) == 1 || first(addresses, x -> x.userId == u.id && x.status == 1) == null) {
            defaultAddress(u, a);
        }
        return o("address", a);
    }

    Object deleteAddress(Req r) {
        Address a = address(r);
        addresses.remove(a);
        Address next = first(addresses, x -> x.userId == a.userId);
        if (a.status == 1 && next != null) {
            next.status = 1;
        }
        return null;
    }

    Object defaultAddress(User u, Address a) {
        for (Address x : addresses) {
            x.status = x.userId == u.id ? 0 : x.status;
        }
        a.status = 1;
        return null;
    }

    // ---------------------------------------------------------------- messages and feedback

    Object messages(Req r) {
        User u = me(r);
        List<Mail> l = newestFirst(all(mails, m -> m.userid == u.id));
        return o("countPage", (l.size() + PAGE - 1) / PAGE, "list", page(l, r));
    }

    /** Text and/or images; images already stored for this user under the same file name are not stored twice. */
    Object advice(Req r) {
        User u = me(r);
        Feed last = null;
        for (Req.Part f : r.files) {
            Feed seen = first(feeds, x -> x.userId == u.id && f.fileName.equals(x.fileName));
            last = seen != null ? seen : newFeed(u, "", store(f), f.fileName);
        }
        if (!r.get("content").isEmpty()) {
            last = newFeed(u, r.get("content"), "", null);
        }
        return o("advice", need(last, "请输入反馈内容"));
    }

    Feed newFeed(User u, String content, String img, String fileName) {
        Feed f = new Feed();
        f.id = ++seq;
        f.userId = u.id;
        f.content = content;
        f.imgUrl = f.thumbImgUrl = img;
        f.fileName = fileName;
        f.createTime = now();
        feeds.add(f);
        return f;
    }

    // ---------------------------------------------------------------- bill shows

    JsonObject billShow(Display d) {
        OpenRec rec = first(opens, x -> x.id == d.goodsOpenRecordsId);
        Period p = period(rec.periodId);
        JsonObject j = rel(p);
        User u = user(d.userId);
        List<JsonObject> imgs = new ArrayList<JsonObject>();
        for (String s : d.images) {
            imgs.add(o("id", d.dId * 100 + imgs.size(), "displayId", d.dId, "imgUrl", s));
        }
        int n = count(u.id, p.id);
        j.add("displayImages", arr(imgs));
                JsonObject extra = o("dId", d.dId, "dCreateTime", d.dCreateTime, "gCreateTime", d.dCreateTime, "content", d.content, "treasureNo", Long.parseLong(p.treasureNo),
                "lotteryNo", p.lotteryNo, "lotteryPeriod", p.lotteryPeriod, "userBuyNum", n, "userCount", n, "userId", u.id, "userName", u.nickname,
                "userHeading", u.heading, "orderId", rec.orderId, "goodsOpenRecordsId", rec.id);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            j.add(e.getKey(), e.getValue());
        }
        return j;
    }

    Object displays(List<Display> l, Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Display d : page(newestFirst(l), r)) {
            out.add(billShow(d));
        }
        return o("displayVos", out);
    }

    Object saveDisplay(Req r) {
        OpenRec rec = myOpen(r, r.getLong("goodsOpenRecordsId"));
        if (rec.isDeliver != 4 || rec.isShow != 1) {
            throw fail(rec.isShow == 2 ? "该奖品已经晒过单了" : "确认收货后才能晒单");
        }
        if (r.get("content").isEmpty() || r.files.isEmpty()) {
            throw fail("请填写晒单内容并至少上传一张图片");
        }
        Display d = new Display();
        d.dId = ++seq;
        d.userId = rec.userId;
        d.goodsOpenRecordsId = rec.id;
        d.content = r.get("content");
        d.dCreateTime = now();
        for (Req.Part f : r.files) {
            d.images.add(store(f));
        }
        displays.add(d);
        rec.isShow = 2;
        return o("dId", d.dId);
    }

    // ---------------------------------------------------------------- coupons

    Object couponList(Req r) {
        User u = me(r);
        List<Coupon> unused = new ArrayList<Coupon>(), used = new ArrayList<Coupon>();
        for (Coupon c : newestFirst(all(coupons, x -> x.userId == u.id))) {
            (couponState(c, 0) != 3 && c.status == 1 ? unused : used).add(c);
        }
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Coupon c : page(r.getInt("status", 1) == 1 ? unused : used, r)) {
            JsonObject j = tree(c);
            j.addProperty("status", couponState(c, 0) == 3 ? 3 : c.status);
            out.add(j);
        }
        return o("count", unused.size(), "usedCount", used.size(), "list", out);
    }

    // ---------------------------------------------------------------- sign-in and tasks

    int streakNow(User u) {
        String yesterday = fmt("yyyyMMdd", now() - 86400000L);
        return u.lastSign.equals(today()) || u.lastSign.equals(yesterday) ? u.streak : 0;
    }

    Object signList(User u) {
        JsonArray days = cfg.getAsJsonArray("signDays");
        int streak = u == null ? 0 : streakNow(u);
        boolean signed = u != null && u.lastSign.equals(today());
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject().deepCopy();
            d.addProperty("day", i + 1);
            d.addProperty("status", 1);
            out.add(d);
        }
        int pos = signed ? (streak - 1) % days.size() + 1 : streak % days.size();
        return o("loginStatus", u == null ? 0 : 1, "signDay", pos, "todayIsSign", signed ? 2 : 1, "list", out);
    }

    Object signIn(User u) {
        if (u.lastSign.equals(today())) {
            throw fail("今天已经签到过了");
        }
        u.streak = streakNow(u) + 1;
        u.lastSign = today();
        JsonArray days = cfg.getAsJsonArray("signDays");
        int day = (u.streak - 1) % days.size() + 1;
        int award = days.get(day - 1).getAsJsonObject().get("award").getAsInt();
        credit(u, award, "签到第" + day + "天");
        return o("title", "签到成功，已连续签到" + u.streak + "天", "reminder", Arrays.asList("恭喜获得", String.valueOf(award), "魔豆"),
                "content", "我在一元夺宝签到领魔豆，一起来吧", "url", inviteUrl(u), "imgUrl", "/shop/img/sign.png");
    }

    JsonObject task(String key) {
        for (JsonElement g : cfg.getAsJsonArray("tasks")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("data")) {
                if (t.getAsJsonObject().get("key").getAsString().equals(key)) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    String doneKey(JsonObject t) {
        return t.get("key").getAsString() + (t.has("daily") ? "@" + today() : "");
    }

    /** Marks a task done for today (daily) or for good and grants its 魔豆; false when it was already done. */
    boolean complete(User u, String key) {
        JsonObject t = task(key);
        if (t == null || !u.done.add(doneKey(t))) {
            return false;
        }
        credit(u, t.get("award").getAsInt(), "任务：" + t.get("name").getAsString());
        return true;
    }

    JsonObject taskView(JsonElement e, User u) {
        JsonObject t = e.getAsJsonObject().deepCopy();
        boolean done = u != null && u.done.contains(doneKey(t));
        t.addProperty("isJoin", done ? 0 : 1);
        t.addProperty("status", done ? 2 : 1);
        return t;
    }

    Object creditTasks(User u) {
        List<JsonObject> groups = new ArrayList<JsonObject>();
        for (JsonElement g : cfg.getAsJsonArray("tasks")) {
            List<JsonObject> l = new ArrayList<JsonObject>();
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("data")) {
                l.add(taskView(t, u));
            }
            groups.add(o("name", g.getAsJsonObject().get("name"), "data", l));
        }
        return o("list", groups);
    }

    Object taskList(User u) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (JsonElement g : cfg.getAsJsonArray("tasks")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("data")) {
                l.add(taskView(t, u));
            }
        }
        return o("list", l, "credit", u == null ? 0 : u.credit, "loginStatus", u == null ? 0 : 1);
    }

    Object shareReward(Req r) {
        User u = me(r);
        if (!Arrays.asList("qq", "wechat", "weibo").contains(r.get("task"))) {
            throw fail("未知的分享渠道");
        }
        if (!complete(u, "share")) {
            throw fail("今天的分享奖励已经领取过了");
        }
        return null;
    }

    Object wechatBind(Req r) {
        User u = me(r);
        if (!cfg.get("wechatCode").getAsString().equals(r.get("code"))) {
            throw fail("验证码错误");
        }
        if (!complete(u, "wechat")) {
            throw fail("已经领取过了");
        }
        return null;
    }

    // ---------------------------------------------------------------- crazy mode

    Topic topic(long id) {
        return first(topics, t -> t.id == id);
    }

    Topic openTopic(Room room, int periods) {
        Topic tpl = room.templates.get((periods - 1) % room.templates.size());
        Topic t = gson.fromJson(gson.toJson(tpl), Topic.class);
        t.id = ++seq;
        t.categoryId = room.id;
        t.periods = periods;
        t.region = room.region;
        t.createTime = time();
        for (Vote v : t.votes) {
            v.id = ++seq;
        }
        topics.add(t);
        return t;
    }

    Object roomList() {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (Room r : rooms) {
            l.add(o("id", r.id, "name", r.name, "region", r.region));
        }
        return o("list", l);
    }

    JsonObject topicView(Topic t) {
        JsonObject j = tree(t);
        j.remove("votes");
        j.remove("codes");
        j.addProperty("usableAmount", (int) (t.amount / t.region) - t.sellAmount);
        j.addProperty("number", String.valueOf(t.periods));
        Topic shown = t;
        if (t.status == 1) {
            shown = null;
            for (Topic x : topics) {
                shown = x.categoryId == t.categoryId && x.status == 3 ? x : shown;
            }
        }
        if (shown != null && shown.userId > 0) {
            User w = user(shown.userId);
            int n = 0;
            for (Support s : supports) {
                n += s.topicReleaseId == shown.id && s.userId == w.id ? s.golds.size() : 0;
            }
            j.addProperty("userId", w.id);
            j.addProperty("userName", w.nickname);
            j.addProperty("userHeading", w.heading);
            j.addProperty("userAddress", "本机网络");
            j.addProperty("userBuyCount", n);
            j.addProperty("userCount", n);
        }
        return j;
    }

    Object topicDetail(User u, Topic t) {
        int credit = 0, codes = 0;
        for (Support s : supports) {
            if (u != null && s.userId == u.id && s.topicReleaseId == t.id) {
                credit += s.amount;
                codes += s.golds.size();
            }
        }
        return o("topic", topicView(t), "credit", credit, "treasureCount", codes, "userCredit", u == null ? 0 : u.credit, "voteList", t.votes);
    }

    Object supportTopic(Req r) {
        User u = me(r);
        Topic t = need(topic(r.getLong("topicReleaseId")), "场次不存在");
        if (t.status != 1) {
            throw fail("本期已结束，请参与下一期");
        }
        Vote v = need(first(t.votes, x -> x.id == r.getLong("voteModelId")), "选项不存在");
        Support s = support(u, t, v, r.getInt("voteNum", 0), now());
        return o("supportRecordId", s.id, "goldNos", s.golds, "userCredit", u.credit);
    }

    Support support(User u, Topic t, Vote v, int amount, long time) {
        int units = amount / t.region;
        if (amount <= 0 || amount % t.region != 0) {
            throw fail("请选择投入的魔豆数");
        }
        if (units > (int) (t.amount / t.region) - t.sellAmount) {
            throw fail("本期剩余份数不足");
        }
        if (u.credit < amount) {
            throw new Fail(1080, "魔豆不足，请先购买魔豆");
        }
        credit(u, -amount, "魔豆夺宝 " + t.title);
        Support s = new Support();
        s.id = ++seq;
        s.userId = u.id;
        s.topicReleaseId = t.id;
        s.voteId = v.id;
        s.amount = amount;
        s.payTime = time;
        for (int i = 0; i < units; i++) {
            s.golds.add(String.valueOf(10000001 + t.codes++));
        }
        supports.add(s);
        v.voteCount += units;
        t.sellAmount += units;
        complete(u, "crazy");
        if (t.sellAmount * t.region >= t.amount) {
            drawTopic(t, time);
        }
        return s;
    }

    void drawTopic(Topic t, long time) {
        t.treasureNo = String.valueOf(10000001 + rnd.nextInt(t.codes));
        Support win = first(supports, s -> s.topicReleaseId == t.id && s.golds.contains(t.treasureNo));
        t.userId = win.userId;
        t.status = 3;
        t.openTime = time;
        User w = user(win.userId);
        credit(w, (int) t.originalAmount, "魔豆夺宝中奖 第" + t.periods + "期");
        mail(w, "魔豆夺宝中奖", "恭喜您在第" + t.periods + "期魔豆夺宝中获得 " + (int) t.originalAmount + " 魔豆，幸运码 " + t.treasureNo);
        openTopic(first(rooms, x -> x.id == t.categoryId), t.periods + 1);
    }

    Object supportRecords(Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Support s : page(newestFirst(all(supports, x -> x.topicReleaseId == r.getLong("topicReleaseId"))), r)) {
            User u = user(s.userId);
            out.add(o("id", s.id, "userName", u.nickname, "heading", u.heading, "amount", s.amount, "payTime", s.payTime));
        }
        return o("list", out);
    }

    Object goldNos(List<Support> l, Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Support s : l) {
            Topic t = topic(s.topicReleaseId);
            for (String g : s.golds) {
                out.add(o("id", s.id * 1000 + out.size(), "goldNo", g, "status", t.status == 1 ? 1 : g.equals(t.treasureNo) ? 4 : 3,
                        "supportRecordId", s.id, "topicReleaseId", t.id, "userId", s.userId));
            }
        }
        return o("goldNos", page(out, r));
    }

    Object myTopicRecords(Req r) {
        User u = me(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Support s : page(newestFirst(all(supports, x -> x.userId == u.id)), r)) {
            Topic t = topic(s.topicReleaseId);
            Room room = first(rooms, x -> x.id == t.categoryId);
            out.add(o("id", s.id, "topicReleaseId", t.id, "topicCategoryId", room.id, "topicCategotopicIdryId", room.id, "topicCategoryName", room.name,
                    "topicPeriod", String.valueOf(t.periods), "buyCount", String.valueOf(s.golds.size()), "amount", String.valueOf(s.amount),
                    "isLuck", t.status == 3 && s.golds.contains(t.treasureNo) ? 2 : 1, "status", t.status, "createTime", s.payTime));
        }
        return o("list", out);
    }

    Object pastTopics(Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Topic t : page(newestFirst(all(topics, x -> x.categoryId == r.getLong("categoryId") && x.status == 3)), r)) {
            out.add(o("id", t.id, "periods", String.valueOf(t.periods), "treasureNo", t.treasureNo, "userId", t.userId, "userName", nick(t.userId)));
        }
        return o("list", out);
    }

    // ---------------------------------------------------------------- pages

    String page(String name, Req r) {
        drawDue(now());
        StringBuilder b = new StringBuilder();
        String title;
        User u = opt(r);
        switch (name) {
            case "messageDetails.html": {
                Mail m = first(mails, x -> u != null && x.id == r.getLong("id") && x.userid == u.id);
                if (m == null) {
                    return html("消息详情", "<p>消息不存在或请先登录</p>");
                }
                m.status = 2;
                m.readTime = now();
                return html(m.title, "<p>" + esc(m.content) + "</p><p>" + fmt("yyyy-MM-dd HH:mm", m.createTime) + "</p>");
            }
            case "calculatDetails.html":
                return calcPage(period(r.getLong("goodsReleaseId")));
            case "pictureAndWords.html": {
                Goods g = goods(r.getLong("goodsId"));
                if (g == null) {
                    return null;
                }
                b.append("<p>").append(esc(g.description)).append("</p>");
                for (String img : g.images) {
                    b.append("<img src=\"").append(img).append("\" width=\"100%\">");
                }
                return html(g.name, b.toString());
            }
            case "share.html": {
                Period p = period(r.getLong("goodsReleaseId"));
                if (p == null) {
                    return null;
                }
                Goods g = goods(p.goodsId);
                return html(g.name, "<p>第" + p.periods + "期，总需" + (p.usable + p.sell) + "人次，剩余" + p.usable + "人次</p><img src=\"" + g.icon + "\">");
            }
            case "cashier.html": {
                PayRec p = pays.get(r.get("orderNum"));
                if (p == null) {
                    return null;
                }
                return html("支付", "<p>订单号：" + p.orderNum + "</p><p>金额：" + p.amount + " 元</p><p>状态：" + (p.status == 3 ? "已支付" : "待支付")
                        + "</p><p>此环境无法连接第三方支付。</p>");
            }
            case "credit/index.html": {
                if (u == null) {
                    return html("魔豆商城", "<p>请先登录</p>");
                }
                b.append("<p>我的魔豆：").append(u.credit).append("</p><ul>");
                for (Ledger l : newestFirst(all(ledger, x -> x.userId == u.id))) {
                    b.append("<li>").append(fmt("MM-dd HH:mm", l.time)).append(" ").append(esc(l.reason)).append(" ").append(l.amount > 0 ? "+" : "").append(l.amount).append("</li>");
                }
                return html("魔豆明细", b.append("</ul>").toString());
            }
            case "invite.html":
                return html("邀请好友", "<p>邀请码：" + esc(r.get("code")) + "</p><p>下载一元夺宝，注册后填写邀请码即可获得魔豆。</p>");
            case "webpage/charge.html":
                for (JsonElement e : cfg.getAsJsonArray("rechargeTiers")) {
                    b.append("<li>充").append(e.getAsJsonObject().get("amount")).append("元 得").append(e.getAsJsonObject().get("coupon")).append("元红包</li>");
                }
                return html("充值优惠", "<ul>" + b + "</ul><button onclick='WebViewJavascriptBridge.callHandler(\"submitFromWeb\",JSON.stringify({code:0,list:"
                        + gson.toJson(cfg.get("rechargeTiers")).replace("'", "") + "}),function(){})'>立即充值</button>");
            case "find/index.html":
                for (JsonElement e : cfg.getAsJsonArray("entries")) {
                    for (JsonElement a : e.getAsJsonObject().getAsJsonArray("list")) {
                        b.append("<li>").append(esc(a.getAsJsonObject().get("tag").getAsString())).append("</li>");
                    }
                }
                return html("发现", "<ul>" + b + "</ul>");
            default:
                JsonObject p = cfg.getAsJsonObject("pages").getAsJsonObject(name);
                return p == null ? null : html(p.get("title").getAsString(), "<p>" + p.get("body").getAsString() + "</p>");
        }
    }

    String calcPage(Period p) {
        if (p == null) {
            return null;
        }
        Goods g = goods(p.goodsId);
        if (p.status == 1) {
            return html("计算详情", "<p>" + esc(g.name) + " 第" + p.periods + "期尚未满员</p>");
        }
        StringBuilder b = new StringBuilder("<p>截止该商品最后购买时间，全站最后50条购买记录的时间（时分秒毫秒）之和：A = " + p.sumA + "</p><table>");
        for (long id : p.last50) {
            OrderRec o = first(orders, x -> x.id == id);
            b.append("<tr><td>").append(fmt("yyyy-MM-dd HH:mm:ss.SSS", o.createTime)).append("</td><td>").append(fmt("HHmmssSSS", o.createTime))
                    .append("</td><td>").append(esc(nick(o.userId))).append("</td><td>").append(esc(goods(period(o.goodsReleaseId).goodsId).name)).append("</td></tr>");
        }
        b.append("</table>");
        if (p.status == 2) {
            return html("计算详情", b + "<p>等待开奖号码 B，揭晓中（" + countDown(p) + " 秒）</p>");
        }
        return html("计算详情", b + "<p>B = " + String.format("%05d", p.lotteryNo) + "（第" + p.lotteryPeriod + "期开奖号码）</p><p>幸运号码 = (A + B) % "
                + (p.usable + p.sell) + " + 10000001 = " + p.treasureNo + "</p>");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }
}
