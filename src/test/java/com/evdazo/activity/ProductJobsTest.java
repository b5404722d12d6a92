/*
 * Robolectric tests for the product-detail screen of a period: what it shows, adding to the cart,
 * buying at once, and sharing from three screens. Each test logs a user in through the test
 * server's login API with token, finds a period of a goods by its status with period, and opens
 * the detail screen with open, which waits for a given text. shareAndPick is shared by the share
 * test: it opens a share dialog, picks a platform and waits for the success toast. Several tests
 * first point the app's API base at an address where nothing answers, then call pointAt(server)
 * before opening the screen again.
 */
package com.evdazo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.evdazo.server.Model;
import com.evdazo.server.ShopServer;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.*;

public class ProductJobsTest extends ShopTestBase {

    /**
     * The body is sent as a form; writing to the output stream makes HttpURLConnection send a
     * POST. The answer is read as UTF-8 without checking the status, and getInputStream throws
     * IOException for an error status.
     */
    static String api(ShopServer s, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(s.getApiBase() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** The user's session token; with save, logged in the way LoginRequestCallback does it (UserApi keeps the answer). */
    static String token(ShopServer s, String mobile, boolean save) throws Exception {
        // The token is read from data.token of the JSON answer. With save false, the app's
        // logged-in user is left as it was, which keeps the visitor test a visitor.
        String answer = api(s, "user/login/android", "name=" + mobile + "&password=e14fcd72fc01736928c70c08a0328de5");
        if (save) {
            new UserApi(RuntimeEnvironment.getApplication()).parseAndSaveLogin(answer);
        }
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Status 1 is a period on sale ("进行中") and 3 a drawn one ("已揭晓"), as the tests below show.
     * get() throws NoSuchElementException when no period matches.
     */
    Model.Period period(long goodsId, int status) {
        return server.shop().periods.stream().filter(p -> p.goodsId == goodsId && p.status == status).findFirst().get();
    }

    /**
     * setup() runs the activity through create, start and resume. With shown set to "", the wait
     * passes at once because every string contains the empty string.
     */
    static ActivityController<ProductDetailsActivity_v2> open(long releaseId, String shown) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity_v2.class).putExtra("goodsReleaseId", releaseId);
        ActivityController<ProductDetailsActivity_v2> c = Robolectric.buildActivity(ProductDetailsActivity_v2.class, i).setup();
        await(() -> screenText(c.get()).contains(shown));
        return c;
    }

    /**
     * The toast history is cleared before the pick, so the awaited "分享成功" comes from this pick and
     * not from an earlier share. The dialog is returned so the caller can check with assertNotSame
     * that each screen shows its own dialog.
     */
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
        token(server, "13800000001", true);
        ApiUrls.apiBase = "http://127.0.0.1:1/shop/api/";// the detail has not come: its rows do nothing yet
        // The detail cannot load here, so the four rows are clicked before any data arrives, and
        // none of them may start an activity.
        ProductDetailsActivity_v2 early = open(period(9, 1).id, "").get();
        for (int id : new int[]{R.id.pic_detail_btn, R.id.history_layout, R.id.calculate_detail, R.id.join_detail}) {
            early.findViewById(id).performClick();
        }
        assertNull(nextStarted(early));
        pointAt(server);
        ProductDetailsActivity_v2 a = open(period(9, 1).id, "参与了5人次").get();
        for (String s : new String[]{"50元话费充值卡", "期号:2", "进行中", "总需:55", "剩余:40", "夺宝达人", "参与了10人次"}) {
            RecordJobsTest.awaitText(a, s);
        }
        // The 5 here is the user's own count, the same number as in "参与了5人次".
        assertEquals("5", ((TextView) a.findViewById(R.id.treasure_count)).getText().toString());
        // The progress is the number of units taken: 总需 55 minus 剩余 40 gives 15.
        assertEquals(15, ((ProgressBar) a.findViewById(R.id.progressBar1)).getProgress());
        Model.Period old = period(3, 3);
        ProductDetailsActivity_v2 b = open(old.id, "已揭晓").get();
        // The winner's nickname comes from the server model through old.winnerId, so the check
        // follows the seeded data.
        await(() -> screenText(b).contains("获奖者:" + server.shop().user(old.winnerId).nickname) && screenText(b).contains(old.treasureNo));
        b.findViewById(R.id.open_reward).performClick();
        // open_reward leads to the newest period of the same goods, which is on sale as 期号:2, so
        // no 获奖者 line may remain on screen.
        await(() -> screenText(b).contains("进行中") && screenText(b).contains("期号:2"));
        assertFalse(screenText(b).contains("获奖者"));
    }

    /** J18 rules: a visitor is asked to log in; a period sold out meanwhile counts down and then shows its winner. */
    @Test
    public void productDetailVisitorAndReveal() throws Exception {
        // The 3-second draw delay keeps the sold-out period in the "揭晓中" state long enough to be
        // seen before the winner shows.
        server.setDrawDelaySeconds(3);
        Model.Period p = period(10, 1);
        ActivityController<ProductDetailsActivity_v2> c = open(p.id, "进行中");
        String token = token(server, "13800000003", false);
        // Buying p.usable units sells out the period. carts.get(0) relies on this cart being the
        // first on the server.
        api(server, "order/save/cart", "token=" + token + "&goodsReleaseId=" + p.id + "&buyCount=" + p.usable);
        api(server, "pay/goods/money/buy", "token=" + token + "&cartIds=" + server.shop().carts.get(0).cId);
        // The screen was opened before the purchase, so pausing and resuming it makes it show the
        // new state.
        ProductDetailsActivity_v2 a = c.pause().resume().get();
        await(() -> screenText(a).contains("揭晓中"));
        a.findViewById(R.id.login_text).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        await(() -> screenText(a).contains("已揭晓") && screenText(a).contains(p.treasureNo));
    }

    /** J19: the buy button puts the period in the cart; the item flies to the cart icon and the badge counts it, once per period. */
    @Test
    public void addToCart() throws Exception {
        token(server, "13800000002", true);
        // MyApplication.cartCount is static, so the badge is checked against the count taken
        // before this test.
        int before = MyApplication.cartCount;
        ApiUrls.apiBase = "http://127.0.0.1:1/shop/api/";// the detail has not come: buy does nothing yet
        // The detail has not loaded, so this click must add nothing. The later check of one cart
        // and before + 1 confirms that.
        open(period(1, 1).id, "").get().findViewById(R.id.buy_btn).performClick();
        pointAt(server);
        ProductDetailsActivity_v2 a = open(period(1, 1).id, "进行中").get();
        a.findViewById(R.id.buy_btn).performClick();
        await(() -> a.badgeView.getVisibility() == View.VISIBLE && a.badgeView.getText().toString().equals("" + (before + 1)));
        // One press of the buy button put 5 units in the cart.
        assertEquals(5, server.shop().carts.get(0).buyNum);
        // A second press on the same period, after 1.5 seconds, must leave both the app count and
        // the server's carts unchanged.
        a.findViewById(R.id.buy_btn).performClick();
        settle(1500);
        assertEquals(before + 1, MyApplication.cartCount);
        assertEquals(1, server.shop().carts.size());
    }

    /** J20: buy now opens the buy dialog; count and total follow +/-; confirming saves the count and opens the pay page. */
    @Test
    public void buyNow() throws Exception {
        token(server, "13800000002", true);
        ProductDetailsActivity_v2 a = open(period(4, 1).id, "进行中").get();
        a.findViewById(R.id.right_text).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.increase_btn).performClick();
        d.findViewById(R.id.increase_btn).performClick();
        // Two increases and one decrease leave a count of 2. The total "20" and the pay extra
        // how_much of 20 make 10 per unit.
        d.findViewById(R.id.decrease_btn).performClick();
        assertTrue(texts(d.getWindow().getDecorView()).contains("20"));
        d.findViewById(R.id.confirm).performClick();
        // Confirming saves the cart count on the server first, so the test waits for the pay page
        // to be started.
        await(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = nextStarted(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(20, pay.getIntExtra("how_much", 0));
        assertEquals("" + server.shop().carts.get(0).cId, pay.getStringExtra("ids"));
        assertEquals(2, server.shop().carts.get(0).buyNum);
    }

    /** J21: a product, a win and a bill show are shared through the share dialog with the server's link; the outcome is reported. */
    @Test
    public void share() throws Exception {
        ProductDetailsActivity_v2 a = open(period(1, 1).id, "进行中").get();
        // shareContent arrives after the detail loads. Its title is the goods name behind the
        // "一元夺宝：" prefix.
        await(() -> a.shareContent != null);
        assertEquals("一元夺宝：Apple iPhone 7 32G", a.shareContent.getTitle());
        Dialog d = shareAndPick(a.findViewById(R.id.btn_Share), 0);
        // Logs in as the user of the first open record, so the win list has a row with a share
        // icon.
        token(server, server.shop().user(server.shop().opens.get(0).userId).mobile, true);
        WinRecordActivity w = Robolectric.buildActivity(WinRecordActivity.class).setup().get();
        await(() -> w.findViewById(R.id.lucky_share_iconid) != null);
        Dialog d2 = shareAndPick(w.findViewById(R.id.lucky_share_iconid), 1);
        assertNotSame(d, d2);
        // Logs in as the author of the first bill show, so "my bill shows" lists it with a share
        // icon.
        token(server, server.shop().user(server.shop().displays.get(0).userId).mobile, true);
        MyBillShowActivity m = Robolectric.buildActivity(MyBillShowActivity.class).setup().get();
        await(() -> m.findViewById(R.id.share_icon) != null);
        assertNotSame(d2, shareAndPick(m.findViewById(R.id.share_icon), 2));
    }
}
