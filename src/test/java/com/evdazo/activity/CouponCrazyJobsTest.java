/*
 * Robolectric tests drive the red-packet coupons, the coupon choice on the pay page, the
 * crazy-mode rooms and the 魔豆 purchase against the shop server from ShopTestBase. Each test logs
 * in through UserApi, builds activities with Robolectric, follows the intents they start with
 * opened, and uses await to wait for screen text or server state, because network answers arrive
 * asynchronously. Test data and results are read or changed directly through server.shop().
 * Several tests stop the server to make requests fail and check the failure toast; after each
 * restart they call pointAt before the app makes another request.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.evdazo.home.CouponFragment;
import com.evdazo.server.Model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CouponCrazyJobsTest extends ShopTestBase {
    /**
     * Mobile of the account most tests log in as; credit and server.shop().user look up data by
     * it.
     */
    static final String ME = "13800000001";

    /**
     * Logs in with an empty callback and blocks until MyApplication reports isLogin, so any screen
     * built afterwards sees a logged-in user.
     */
    static void login(String mobile, String password) {
        new UserApi(RuntimeEnvironment.getApplication()).login(mobile, password, true, new ResponseCallback() { });
        await(() -> MyApplication.getInstance().isLogin);
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null if there is none. Tests use it to click tab labels by their visible text. The
     * instanceof check sits in the loop condition, so a leaf view skips the loop.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Takes the intent the source activity started, asserts that it targets the expected class,
     * then builds and sets up that class with the same intent so its extras reach the new page.
     */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Reads under the shop object's monitor, so the read is ordered with any server code that
     * locks the same object.
     */
    int credit(String mobile) {
        synchronized (server.shop()) {
            return server.shop().user(mobile).credit;
        }
    }

    /** J44: the red-packet pop-up leads to the coupons, counted and listed by state in two tabs;
     * a further page that failed to load comes on the next try. */
    @Test
    public void redPacketOpensCouponsByState() throws Exception {
        // Waits until both tabs show their counts: 3 unused and 2 used or expired. The unused list
        // must show the new-user coupon and must not show the expired one.
        login(ME, "123456");
        DialogRedActivity red = Robolectric.buildActivity(DialogRedActivity.class).setup().get();
        red.findViewById(R.id.confirm_button).performClick();
        ConponActivity a = opened(red, ConponActivity.class);
        await(() -> screenText(a).contains("未使用(3)") && screenText(a).contains("已使用/已过期(2)") && screenText(a).contains("新人红包"));
        assertFalse(screenText(a).contains("过期红包"));
        // Switches tabs by tapping the label text, then checks that the second tab lists the used
        // and expired coupons but not the unused one.
        find(a.getWindow().getDecorView(), "已使用/已过期(2)").performClick();
        await(() -> screenText(a).contains("已用红包") && screenText(a).contains("过期红包"));
        assertFalse(screenText(a).contains("新人红包"));
        // Adds ten more unused coupons with ids 9001 to 9010, each ending 86400000 ms (one day)
        // from now, so the unused list grows from 3 to 13 and the new-user coupon no longer
        // appears after refreshing.
        for (int i = 1; i <= 10; i++) {
            Model.Coupon c = new Model.Coupon();
            c.id = 9000 + i;
            c.userId = server.shop().user(ME).id;
            c.amount = 1;
            c.source = "补发红包" + i;
            c.endTime = System.currentTimeMillis() + 86400000L;
            server.shop().coupons.add(c);
        }
        // Picks the fragment whose INDEX argument is 0, which is the unused tab, so refresh and
        // load-more can be called on it directly.
        CouponFragment unused = (CouponFragment) a.getFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("INDEX") == 0).findFirst().get();
        find(a.getWindow().getDecorView(), "未使用(3)").performClick();
        unused.onRefresh();
        await(() -> screenText(a).contains("补发红包1") && !screenText(a).contains("新人红包"));
        // With the server stopped, load-more must fail with the request-failed toast. After
        // restarting and pointing the app at the server again, the same load-more must bring in
        // the page that holds the new-user coupon.
        server.stop();
        unused.onLoadMore();
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        server.start();
        pointAt(server);
        unused.onLoadMore();
        await(() -> screenText(a).contains("新人红包"));
    }

    /** J44: when paying, only a coupon that meets its threshold can be chosen, and the payment shows it;
     * choosing no coupon afterwards pays the full sum. */
    @Test
    public void chooseCouponWhenPaying() {
        login(ME, "123456");
        // A cart row with id 77 holding 20 shares of the first period; it matches the pay page's
        // how_much 20 and ids "77" extras.
        Model.Cart c = new Model.Cart();
        c.cId = 77;
        c.userId = server.shop().user(ME).id;
        c.goodsReleaseId = server.shop().periods.get(0).id;
        c.buyNum = 20;
        server.shop().carts.add(c);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("how_much", 20).putExtra("ids", "77")).setup().get();
        pay.findViewById(R.id.coupon_layout).performClick();
        // Peeks at the request intent before opened uses it, because receiveResult later needs the
        // original request.
        Intent choose = shadowOf(pay).peekNextStartedActivity();
        ChooseConponActivity a = opened(pay, ChooseConponActivity.class);
        await(() -> screenText(a).contains("新人红包"));
        ListView list = a.findViewById(R.id.coupon_list);
        // Row 2 is a coupon that needs a spend of 100, so with 20 due the tap is refused and the
        // chooser stays open. Row 0 is accepted and closes it.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertFalse("满100元 coupon is not usable for 20元", a.isFinishing());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(a.isFinishing());
        // Robolectric does not route the result between separately built activities, so the
        // chooser's result is handed back to the pay page by hand. The 5 coupon takes 20 down to
        // 15.
        shadowOf(pay).receiveResult(choose, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertTrue(screenText(pay), screenText(pay).contains("5元优惠券") && screenText(pay).contains("15夺宝币"));
        pay.findViewById(R.id.coupon_layout).performClick();
        choose = shadowOf(pay).peekNextStartedActivity();
        ChooseConponActivity none = opened(pay, ChooseConponActivity.class);
        await(() -> screenText(none).contains("新人红包"));
        // Choosing no coupon sends a result that restores the full 20.
        none.findViewById(R.id.no_coupon_btn).performClick();
        shadowOf(pay).receiveResult(choose, shadowOf(none).getResultCode(), shadowOf(none).getResultIntent());
        assertTrue(screenText(pay), screenText(pay).contains("不使用优惠券") && screenText(pay).contains("20夺宝币"));
        pay.findViewById(R.id.login_button).performClick();
        await(pay::isFinishing);
        // Paying without a coupon takes the full 20 from the balance, so the balance goes from 500
        // to 480.
        assertEquals(480, server.shop().user(ME).balance, 0);
        assertTrue(screenText(opened(pay, PaySuccessActivity_v2.class)).contains("20.00"));
    }

    /** J45: a vote in a crazy-mode room spends 魔豆 for lucky codes; past draws, codes, records and other rooms open;
     * taps on the room before it loads do nothing; a failed refresh of the past draws stops its indicator. */
    @Test
    public void crazyRoomVoteAndPages() throws Exception {
        login(ME, "123456");
        int before = credit(ME);
        // The server is stopped before the room is built, so nothing has loaded. Tapping all five
        // controls must do nothing and must not crash.
        server.stop();
        ActivityController<CrazyActivity2> c = Robolectric.buildActivity(CrazyActivity2.class).setup();
        CrazyActivity2 a = c.get();
        for (int id : new int[]{R.id.creditLayout, R.id.joinCreditText, R.id.voteButtonOne, R.id.voteButtonRight, R.id.voteButtonTwo}) {
            a.findViewById(id).performClick();
        }
        server.start();
        pointAt(server);
        // Pausing and resuming makes the page load the room now that the server is back.
        c.pause().resume();
        await(() -> screenText(a).contains("第2期商品"));
        a.findViewById(R.id.creditLayout).performClick();
        // The buy page gets the current credit through the ModouNum extra.
        assertEquals(before, opened(a, BuyModouActivity.class).getIntent().getIntExtra("ModouNum", -1));
        a.findViewById(R.id.voteButtonTwo).performClick();
        // The second vote button spends 100 魔豆 for one lucky code. The newest support record on
        // the server belongs to this vote, and its first code must show on the codes page.
        await(() -> screenText(a).contains("本期你已投100魔豆,获得1个幸运码 >") && screenText(a).contains("好运来"));
        assertEquals(before - 100, credit(ME));
        Model.Support mine = server.shop().supports.get(server.shop().supports.size() - 1);
        a.findViewById(R.id.joinCreditText).performClick();
        CrazyNumActivity num = opened(a, CrazyNumActivity.class);
        await(() -> screenText(num).contains(mine.golds.get(0)));
        // The first topic in category 1 with status 3 is the past draw whose number and winner's
        // nickname must show on the past-draws page.
        Model.Topic first = server.shop().topics.stream().filter(t -> t.categoryId == 1 && t.status == 3).findFirst().get();
        a.findViewById(R.id.pastLayout).performClick();
        CrazyPastActivity past = opened(a, CrazyPastActivity.class);
        await(() -> screenText(past).contains(first.treasureNo) && screenText(past).contains(server.shop().user(first.userId).nickname));
        a.findViewById(R.id.menuIcon).performClick();
        a.menuPopup.getContentView().findViewById(R.id.layout_vote_record).performClick();
        CrazyJoinRecordActivity records = opened(a, CrazyJoinRecordActivity.class);
        await(() -> screenText(records).contains("中级场") && screenText(records).contains("热身场"));
        // A new intent with topicCategoryId 2 switches the same activity to another room, where
        // the seed data already has 1000 魔豆 voted for 10 codes.
        c.newIntent(new Intent().putExtra("topicCategoryId", 2));
        await(() -> screenText(a).contains("本期你已投1000魔豆,获得10个幸运码 >") && screenText(a).contains("咸"));
        // The server is stopped, then a 300-pixel drag down the past-draws list from y 100 to y
        // 400 starts a refresh. The refresh indicator must appear, then disappear once the request
        // fails with its toast.
        server.stop();
        View list = past.findViewById(R.id.recycler_view);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(screenText(past).contains("正在刷新..."));
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()) && !screenText(past).contains("正在刷新..."));
    }

    /** J45: without enough 魔豆 the vote is refused and a WeChat purchase is offered; it stays unpaid. */
    @Test
    public void notEnoughModouOffersPurchase() {
        // This account has no 魔豆, so the vote opens the amount dialog showing 0 along with the
        // not-enough toast.
        login("13800000005", "test123");
        CrazyActivity2 a = Robolectric.buildActivity(CrazyActivity2.class).setup().get();
        await(() -> screenText(a).contains("第2期商品"));
        a.findViewById(R.id.voteButtonTwo).performClick();
        Dialog amounts = ShadowDialog.getLatestDialog();
        assertTrue(texts(amounts.getWindow().getDecorView()).contains("我的魔豆:0"));
        await(() -> "魔豆不足，请先购买魔豆".equals(ShadowToast.getTextOfLatestToast()));
        amounts.findViewById(R.id.pointOnePriceText).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("立即支付1.00元"));
        pay.findViewById(R.id.payDialogPayButton).performClick();
        long me = server.shop().user("13800000005").id;
        // Waits for a WeChat payment record for this user whose status is not 3. settle(300) then
        // gives a late update time to arrive before the test checks that the credit is still 0.
        await(() -> server.shop().pays.values().stream().anyMatch(p -> p.userId == me && p.channel.equals("wechat") && p.status != 3));
        settle(300);
        assertEquals(0, credit("13800000005"));
    }

    /** J45: buying 魔豆 by Alipay: the order stays unpaid until it is marked paid, then the query closes the page. */
    @Test
    public void buyModouPaidOnlyWhenMarked() {
        login(ME, "123456");
        int before = credit(ME);
        ActivityController<BuyModouActivity> c = Robolectric.buildActivity(BuyModouActivity.class, new Intent().putExtra("ModouNum", before)).setup();
        BuyModouActivity a = c.get();
        assertTrue(screenText(a).contains("我的魔豆:" + before));
        ((RadioGroup) a.findViewById(R.id.modou_amount_group)).check(R.id.rb_modou2);
        a.findViewById(R.id.pay_way_alipay).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The order number is read from the cashier URL so the test can mark that same order paid
        // later.
        String orderNum = Uri.parse(nextStarted(a).getStringExtra("intent_url")).getQueryParameter("orderNum");
        // Pausing and resuming shows the payment query dialog; tapping its message runs the query.
        c.pause().resume();
        Dialog query = ShadowDialog.getLatestDialog();
        query.findViewById(R.id.message).performClick();
        // Before the order is marked paid, the query must show the retry text, keep the page open
        // and leave the credit unchanged.
        await(() -> texts(query.getWindow().getDecorView()).contains("查询失败,再试一次"));
        assertFalse(a.isFinishing());
        assertEquals(before, credit(ME));
        assertTrue(server.markPaid(orderNum));
        query.findViewById(R.id.message).performClick();
        await(a::isFinishing);
        assertEquals(before + 2000, credit(ME));
    }

    /** J45: the old crazy screen supports the room's topic after a confirm dialog. */
    @Test
    public void oldCrazyScreenSupports() {
        login(ME, "123456");
        int before = credit(ME);
        CrazyActivity a = Robolectric.buildActivity(CrazyActivity.class).setup().get();
        await(() -> screenText(a).contains("第2期 满员即开"));
        // The support button asks for confirmation first. Confirming spends 100 魔豆, and the room
        // then shows the supporter.
        a.findViewById(R.id.btn_support).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("确定支持100魔豆吗？"));
        d.findViewById(R.id.button_dialog_confirm).performClick();
        await(() -> screenText(a).contains("好运来"));
        assertEquals(before - 100, credit(ME));
    }
}
