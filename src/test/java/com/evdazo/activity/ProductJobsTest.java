package com.evdazo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.evdazo.server.Model;
import com.evdazo.server.ShopServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class ProductJobsTest extends ShopTestBase {

    static String api(ShopServer s, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(s.getApiBase() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String loginAnswer(ShopServer s, String mobile) throws Exception {
        return api(s, "user/login/android", "name=" + mobile + "&password=e10adc3949ba59abbe56e057f20f883e");
    }

    /** Logs in the way LoginRequestCallback does: the server's login answer saved by UserApi. */
    static void login(ShopServer s, String mobile) throws Exception {
        new UserApi(RuntimeEnvironment.getApplication()).parseAndSaveLogin(loginAnswer(s, mobile));
    }

    Model.Period period(long goodsId, int status) {
        return server.shop().periods.stream().filter(p -> p.goodsId == goodsId && p.status == status).findFirst().get();
    }

    ProductDetailsActivity_v2 open(long releaseId, String shown) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity_v2.class).putExtra("goodsReleaseId", releaseId);
        ProductDetailsActivity_v2 a = Robolectric.buildActivity(ProductDetailsActivity_v2.class, i).setup().get();
        await(() -> screenText(a).contains(shown));
        return a;
    }

    Dialog shareAndPick(View shareIcon, int platform) {
        shareIcon.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        GridView grid = d.findViewById(R.id.attrs_dialog_gridview);
        assertEquals(5, grid.getAdapter().getCount());
        ShadowToast.reset();
        grid.performItemClick(null, platform, platform);
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.isShowing());
        return d;
    }

    /** J18: a period's detail shows goods, progress, my numbers and the join records; a finished one leads to the newest period. */
    @Test
    public void productDetail() throws Exception {
        login(server, "13800000001");
        ProductDetailsActivity_v2 a = open(period(9, 1).id, "参与了5人次");
        String text = screenText(a);
        for (String s : new String[]{"50元话费充值卡", "期号:2", "进行中", "总需:55", "剩余:40", "夺宝达人", "参与了10人次"}) {
            assertTrue(s, text.contains(s));
        }
        assertEquals("5", a.<android.widget.TextView>findViewById(R.id.treasure_count).getText().toString());
        assertEquals(15, a.<android.widget.ProgressBar>findViewById(R.id.progressBar1).getProgress());
        Model.Period old = period(3, 3);
        ProductDetailsActivity_v2 b = open(old.id, "已揭晓");
        assertTrue(screenText(b).contains("获奖者:" + server.shop().user(old.winnerId).nickname));
        assertTrue(screenText(b).contains(old.treasureNo));
        b.findViewById(R.id.open_reward).performClick();
        await(() -> screenText(b).contains("进行中"));
        assertTrue(screenText(b).contains("期号:2"));
        assertFalse(screenText(b).contains("获奖者"));
    }

    /** J18 rules: a visitor is asked to log in; a sold-out period counts down and then shows its winner. */
    @Test
    public void productDetailVisitorAndReveal() throws Exception {
        server.setDrawDelaySeconds(3);
        Model.Period p = period(10, 1);
        String token = com.google.gson.JsonParser.parseString(loginAnswer(server, "13800000003")).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        api(server, "order/save/cart", "token=" + token + "&goodsReleaseId=" + p.id + "&buyCount=" + p.usable);
        api(server, "pay/goods/money/buy", "token=" + token + "&cartIds=" + server.shop().carts.get(0).cId);
        ProductDetailsActivity_v2 a = open(p.id, "揭晓中");
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_text).getVisibility());
        a.findViewById(R.id.login_text).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        await(() -> screenText(a).contains("已揭晓"));
        assertTrue(screenText(a).contains(p.treasureNo));
    }

    /** J19: the buy button puts the period in the cart; the item flies to the cart icon and the badge counts it. */
    @Test
    public void addToCart() throws Exception {
        login(server, "13800000002");
        int before = MyApplication.taskCount;
        ProductDetailsActivity_v2 a = open(period(1, 1).id, "进行中");
        a.findViewById(R.id.buy_btn).performClick();
        await(() -> a.badgeView.getVisibility() == View.VISIBLE && a.badgeView.getText().toString().equals("" + (before + 1)));
        assertEquals(1, server.shop().carts.size());
        assertEquals(5, server.shop().carts.get(0).buyNum);
        a.findViewById(R.id.buy_btn).performClick();
        settle(1500);
        assertEquals(before + 1, MyApplication.taskCount);
        assertEquals(1, server.shop().carts.size());
    }

    /** J20: buy now opens the buy dialog; the count and total follow +/-; confirming saves the count and opens the pay page. */
    @Test
    public void buyNow() throws Exception {
        login(server, "13800000002");
        ProductDetailsActivity_v2 a = open(period(4, 1).id, "进行中");
        a.findViewById(R.id.right_text).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.increase_btn).performClick();
        d.findViewById(R.id.increase_btn).performClick();
        d.findViewById(R.id.decrease_btn).performClick();
        assertTrue(texts(d.getWindow().getDecorView()).contains("20"));
        d.findViewById(R.id.confirm).performClick();
        await(() -> server.shop().carts.size() == 1);
        await(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = nextStarted(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(20, pay.getIntExtra("how_much", 0));
        assertEquals(String.valueOf(server.shop().carts.get(0).cId), pay.getStringExtra("ids"));
        assertEquals(2, server.shop().carts.get(0).buyNum);
    }

    /** J20 rules: a typed count is capped to the stock left, and the count can't go below 1. */
    @Test
    public void buyDialogLimits() throws Exception {
        login(server, "13800000002");
        Model.Period p = period(10, 1);
        ProductDetailsActivity_v2 a = open(p.id, "进行中");
        a.findViewById(R.id.right_text).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.decrease_btn).performClick();
        settle(100);
        assertEquals("最少需购买1次", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.count_et)).setText("999");
        settle(100);
        assertEquals("不能大于剩余次数", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(d.getWindow().getDecorView()).contains(String.valueOf(p.usable * 10)));
        d.findViewById(R.id.close_iv).performClick();
        assertFalse(d.isShowing());
    }

    /** J21: a product, a win and a bill show are shared through the share dialog with the server's share link, and the outcome is reported. */
    @Test
    public void share() throws Exception {
        Model.Period p = period(1, 1);
        ProductDetailsActivity_v2 a = open(p.id, "进行中");
        await(() -> a.shareContent != null);
        assertEquals("一元夺宝：Apple iPhone 7 32G", a.shareContent.getTitle());
        Dialog d = shareAndPick(a.findViewById(R.id.btn_Share), 0);
        Model.OpenRec win = server.shop().opens.get(0);
        login(server, server.shop().user(win.userId).mobile);
        WinRecordActivity w = Robolectric.buildActivity(WinRecordActivity.class).setup().get();
        await(() -> w.findViewById(R.id.lucky_share_iconid) != null);
        Dialog d2 = shareAndPick(w.findViewById(R.id.lucky_share_iconid), 1);
        assertNotSame(d, d2);
        login(server, server.shop().user(server.shop().displays.get(0).userId).mobile);
        MyBillShowActivity m = Robolectric.buildActivity(MyBillShowActivity.class).setup().get();
        await(() -> m.findViewById(R.id.share_icon) != null);
        assertNotSame(d2, shareAndPick(m.findViewById(R.id.share_icon), 2));
    }
}
