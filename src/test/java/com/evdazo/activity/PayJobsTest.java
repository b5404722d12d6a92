/*
 * Robolectric tests cover the cart, the pay page, WeChat's pay answer, payment-status polling,
 * recharge and recharge records against the shop test server. as() picks the account and its
 * token; addCart adds goods through the cart API and returns the cart id the pay page expects;
 * pay() opens PayActivity and waits until it has loaded. Outcomes are checked on server.shop()
 * directly, and markPaid turns an order into paid so the success paths can run. Several tests stop
 * the server to check failure toasts and that loading dialogs close. Navigation helpers come from
 * ProductJobsTest and RecordJobsTest.
 */
package com.evdazo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.duobao.wxapi.WXPayEntryActivity;
import com.evdazo.global.MyApplication;
import com.evdazo.server.Model;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.evdazo.activity.ProductJobsTest.api;
import static com.evdazo.activity.ProductJobsTest.open;
import static com.evdazo.activity.RecordJobsTest.awaitText;
import static com.evdazo.activity.RecordJobsTest.follow;
import static com.evdazo.activity.RecordJobsTest.itemOf;
import static com.evdazo.activity.RecordJobsTest.signInPage;
import static com.evdazo.activity.ProductJobsTest.token;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PayJobsTest extends ShopTestBase {
    /**
     * Server-side record of the current account; tests read its id and balance after payments.
     */
    Model.User me;
    String token;

    void as(String mobile) throws Exception {
        token = token(server, mobile, true);
        me = server.shop().user(mobile);
    }

    /**
     * Finds the goods' period with status 1 and adds n shares to the cart through the API. It
     * returns the newest cart row's id as a string, the form the pay page's ids extra takes.
     */
    String addCart(long goodsId, int n) throws Exception {
        long id = server.shop().periods.stream().filter(p -> p.goodsId == goodsId && p.status == 1).findFirst().get().id;
        api(server, "order/save/cart", "token=" + token + "&goodsReleaseId=" + id + "&buyCount=" + n);
        return "" + server.shop().carts.get(server.shop().carts.size() - 1).cId;
    }

    /**
     * Gathers every view with the id in depth-first pre-order and returns the n-th one, so a
     * control repeated in each list row is reached by its row position. It throws if there are n
     * or fewer matches.
     */
    static View nth(View v, int id, int n) {
        List<View> out = new ArrayList<>();
        collect(v, id, out);
        return out.get(n);
    }

    static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Waits until the balance text appears, meaning the page has finished loading, before the test
     * taps anything.
     */
    ActivityController<PayActivity> pay(int howMuch, String ids) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("how_much", howMuch).putExtra("ids", ids);
        ActivityController<PayActivity> c = Robolectric.buildActivity(PayActivity.class, i).setup();
        await(() -> screenText(c.get()).contains("账户余额"));
        return c;
    }

    /**
     * The last entry in the pays map's iteration order is taken as the newest payment.
     */
    Model.PayRec lastPay() {
        return new ArrayList<>(server.shop().pays.values()).get(server.shop().pays.size() - 1);
    }

    OrderActivity cart(String shown) {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        await(() -> screenText(a).contains(shown));
        return a;
    }

    /** J22: goods put in the cart from their pages are listed with totals from the category page's cart icon (home, 签到, 参与夺宝);
     * +/-, a typed count, unselect and delete reach screen and server; settle opens the pay page. */
    @Test
    public void cart() throws Exception {
        as("13800000002");
        // For goods 1 and 4, opens the running period's page and taps buy, waiting each time until
        // the cart has grown by one row.
        for (long goods : new long[]{1, 4}) {
            long period = server.shop().periods.stream().filter(p -> p.goodsId == goods && p.status == 1).findFirst().get().id;
            int n = server.shop().carts.size();
            open(period, "进行中").get().findViewById(R.id.buy_btn).performClick();
            await(() -> server.shop().carts.size() == n + 1);
        }
        // The first row's id is kept to check that only it is settled after the second row is
        // deleted.
        String first = "" + server.shop().carts.get(0).cId;
        SignInActivity2 s = signInPage();
        awaitText(s, "参与夺宝");
        itemOf(s, "参与夺宝").performClick();
        SearchCategoryActivity search = follow(s, SearchCategoryActivity.class);
        search.findViewById(R.id.second_right_image).performClick();
        OrderActivity a = follow(search, OrderActivity.class);
        await(() -> screenText(a).contains("共2件商品"));
        search.findViewById(R.id.search_input_edt).performClick();
        assertEquals(SearchKeyWordsActivity.class.getName(), nextStarted(search).getComponent().getClassName());
        search.findViewById(R.id.back).performClick();
        assertTrue(search.isFinishing());
        View root = a.getWindow().getDecorView();
        // Row 0 goes from 5 to 6 shares and the total becomes 16, so row 1 adds 10. Minus brings
        // it back to 15. Typing 3 into row 1 gives 35, which is 5 plus 3 shares at 10.
        nth(root, R.id.buy_plus, 0).performClick();
        await(() -> server.shop().carts.get(0).buyNum == 6 && screenText(a).contains("16夺宝币"));
        nth(root, R.id.buy_minus, 0).performClick();
        await(() -> server.shop().carts.get(0).buyNum == 5 && screenText(a).contains("15夺宝币"));
        ((EditText) nth(root, R.id.buy_quantity_edit, 1)).setText("3");
        await(() -> server.shop().carts.get(1).buyNum == 3 && screenText(a).contains("35夺宝币"));
        // Unchecking row 1 leaves one item counted. Tapping row 1's count text deletes it on the
        // server too, so the total drops to row 0's 5.
        nth(root, R.id.buy_check, 1).performClick();
        assertTrue(screenText(a).contains("共1件商品"));
        nth(root, R.id.duobao_num_text, 1).performClick();
        await(() -> server.shop().carts.size() == 1 && screenText(a).contains("5夺宝币"));
        // Settling passes the 5 total and row 0's id to the pay page and closes the cart.
        a.findViewById(R.id.pay_button).performClick();
        Intent next = nextStarted(a);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("how_much", 0));
        assertEquals(first, next.getStringExtra("ids"));
        assertTrue(a.isFinishing());
    }

    /** J22 rules: a typed count is kept within 1 and the stock left; nothing selected is not settled; an empty cart says so. */
    @Test
    public void cartRules() throws Exception {
        as("13800000002");
        addCart(10, 1);
        int left = server.shop().period(server.shop().carts.get(0).goodsReleaseId).usable;
        OrderActivity a = cart("共1件商品");
        EditText edit = a.findViewById(R.id.buy_quantity_edit);
        // 999 is cut down to the stock left with a toast, and 0 is raised to 1, on the server as
        // well.
        edit.setText("999");
        await(() -> server.shop().carts.get(0).buyNum == left && "不能大于剩余次数".equals(ShadowToast.getTextOfLatestToast()));
        edit.setText("0");
        await(() -> server.shop().carts.get(0).buyNum == 1 && "最少需购买1人次".equals(ShadowToast.getTextOfLatestToast()));
        // Unchecking all rows makes settle refuse with a toast and start no activity. Deleting the
        // last row empties the cart, and a new cart page shows the empty message.
        a.findViewById(R.id.select_icon).performClick();
        a.findViewById(R.id.pay_button).performClick();
        await(() -> "未选中任何商品".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(a));
        a.findViewById(R.id.duobao_num_text).performClick();
        await(() -> server.shop().carts.isEmpty());
        cart("您的购物车空空如也");
    }

    /** J23: paying from the balance with a coupon buys the shares with lucky numbers; the sold-out period then draws its winner. */
    @Test
    public void payFromBalanceWithCoupon() throws Exception {
        as("13800000001");
        Model.Period p = server.shop().periods.stream().filter(x -> x.goodsId == 10 && x.status == 1).findFirst().get();
        int left = p.usable;
        // Buys every share left at 10 each. With left = 3 that is 30, and the 5 coupon brings it
        // to 25, so the 500 balance ends at 475.
        ActivityController<PayActivity> c = pay(left * 10, addCart(10, left));
        PayActivity a = c.get();
        a.findViewById(R.id.coupon_layout).performClick();
        Intent pick = nextStarted(a);
        ChooseConponActivity choose = Robolectric.buildActivity(ChooseConponActivity.class, pick).setup().get();
        await(() -> screenText(choose).contains("新人红包"));
        ListView list = choose.findViewById(R.id.coupon_list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(a).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertTrue(screenText(a).contains("5元优惠券") && screenText(a).contains((left * 10 - 5) + "夺宝币"));
        a.findViewById(R.id.login_button).performClick();
        await(a::isFinishing);
        assertEquals(PaySuccessActivity_v2.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals(500 - left * 10 + 5, me.balance, 0);
        assertTrue(server.shop().carts.isEmpty());
        // The used 5 coupon must have status 2, and the new order must hold one lucky number per
        // share.
        assertTrue(server.shop().coupons.stream().anyMatch(x -> x.userId == me.id && x.amount == 5 && x.status == 2));
        assertEquals(left, server.shop().orders.get(server.shop().orders.size() - 1).nos.size());
        // Selling out moves the period to status 2. One draw then sets status 3 and a winner whose
        // order contains the winning number.
        assertEquals(2, p.status);
        assertEquals(1, server.drawNow());
        assertTrue(p.status == 3 && server.shop().orders.stream().anyMatch(o -> o.userId == p.winnerId && o.nos.contains(p.treasureNo)));
    }

    /** J23 rules: too small a balance is refused with the server's message; WeChat, HeePay and Alipay payments stay unpaid;
     * with only the second WeChat channel shown a low balance pays by it; a failed Alipay order says so and drops its loading dialog. */
    @Test
    public void payRefusedOrUnpaid() throws Exception {
        // This account has a balance of 50, so paying 100 from the balance is refused with the
        // server's message.
        as("13800000004");
        String ids = addCart(1, 100);
        PayActivity a = pay(100, ids).get();
        a.findViewById(R.id.coin_pay_layout).performClick();
        a.findViewById(R.id.login_button).performClick();
        await(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.wechat_pay_layout).performClick();
        a.findViewById(R.id.login_button).performClick();
        await(() -> a.isFinishing() && "wechat".equals(lastPay().channel));
        // The two other channels each open the cashier page carrying the new order number. All
        // three payments stay at status 1, and neither the balance nor the cart changes.
        for (int layout : new int[]{R.id.tenpay_layout, R.id.alipay_layout}) {
            PayActivity b = pay(100, ids).get();
            b.findViewById(layout).performClick();
            b.findViewById(R.id.login_button).performClick();
            await(() -> shadowOf(b).peekNextStartedActivity() != null);
            assertTrue(nextStarted(b).getStringExtra("intent_url").contains("cashier.html?orderNum=" + lastPay().orderNum));
        }
        assertEquals(3, server.shop().pays.size());
        assertTrue(server.shop().pays.values().stream().allMatch(x -> x.status == 1));
        assertTrue(me.balance == 50 && server.shop().carts.size() == 1);
        // Sets status 2 on the first entry of the server's payWays config; the test expects only
        // the second WeChat channel to be shown after this.
        server.shop().cfg.getAsJsonArray("payWays").get(0).getAsJsonObject().addProperty("status", 2);
        // OkHttp's shared dispatcher runs one request at a time while this pay page loads, so its
        // start-up requests run one after another. OkHttp's default of 64 is restored right after.
        OkHttpUtils.getOkHttpClient().dispatcher().setMaxRequests(1);
        PayActivity c = pay(100, ids).get();
        OkHttpUtils.getOkHttpClient().dispatcher().setMaxRequests(64);
        // With the balance too low, the default choice pays through the remaining channel, which
        // creates a heepay record.
        c.findViewById(R.id.login_button).performClick();
        await(() -> server.shop().pays.size() == 4);
        assertEquals("heepay", lastPay().channel);
        PayActivity d = pay(100, ids).get();
        d.findViewById(R.id.alipay_layout).performClick();
        // The server stops after Alipay is chosen, so the order request fails. The toast must show
        // and the loading dialog must close.
        server.stop();
        d.findViewById(R.id.login_button).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()) && !loading.isShowing());
    }

    /**
     * Builds the answer the WeChat SDK delivers to its entry activity: command type 5, the pay
     * response, plus the error code. In that SDK, 0 is success, -1 is failure and -2 is cancelled
     * by the user.
     */
    static Intent weChatPayAnswer(int errCode) {
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", errCode);
    }

    /** J52: WeChat's pay answer: cancelled or failed it is said and 确定 closes; paid after a WeChat payment it leads to the success page. */
    @Test
    public void weChatPayAnswer() throws Exception {
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayAnswer(-2)).setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付已取消", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(cancelled::isFinishing);
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayAnswer(-1)).setup();
        assertEquals("支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        as("13800000004");
        PayActivity a = pay(100, addCart(1, 100)).get();
        a.findViewById(R.id.wechat_pay_layout).performClick();
        a.findViewById(R.id.login_button).performClick();
        await(() -> a.isFinishing() && "wechat".equals(lastPay().channel));
        // The WeChat order is marked paid first, so answer code 0 leads to the success page.
        assertTrue(server.markPaid(lastPay().orderNum));
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayAnswer(0)).setup().get();
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(paid).getComponent().getClassName());
        assertTrue(paid.isFinishing());
    }

    /** J24: after a balance payment from the cart the success page shows sum, goods and pay way, and leads to the join records;
     * restored without the cached goods it still opens. */
    @Test
    public void paySuccessPage() throws Exception {
        as("13800000002");
        // Two shares of goods 3 are paid from the balance, so the success page shows 2.00.
        addCart(3, 2);
        OrderActivity o = cart("共1件商品");
        o.findViewById(R.id.pay_button).performClick();
        PayActivity a = Robolectric.buildActivity(PayActivity.class, nextStarted(o)).setup().get();
        await(() -> screenText(a).contains("账户余额"));
        a.findViewById(R.id.login_button).performClick();
        await(a::isFinishing);
        PaySuccessActivity_v2 s = Robolectric.buildActivity(PaySuccessActivity_v2.class, nextStarted(a)).setup().get();
        String text = screenText(s);
        assertTrue(text, text.contains("2.00") && text.contains("小米手环2") && text.contains("付款信息：夺宝币支付"));
        s.findViewById(R.id.left_button).performClick();
        assertEquals(DuobaoRecordActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        // PaySuccessActivity built without an intent still shows the goods name, taken from
        // MyApplication.payGoodsNames. After that cache is cleared, the v2 page must still open
        // and show the pay way.
        assertTrue(screenText(Robolectric.buildActivity(PaySuccessActivity.class).setup().get()).contains("商品名称：小米手环2"));
        MyApplication.payGoodsNames.clear();
        assertTrue(screenText(Robolectric.buildActivity(PaySuccessActivity_v2.class).setup().get()).contains("付款信息：夺宝币支付"));
    }

    /** J25: back from the cashier the status dialog polls the payment: unpaid after its tries, paid once the test marks it paid;
     * a status the server refuses ends its tries showing the failure. */
    @Test
    public void payStatusDialog() throws Exception {
        as("13800000004");
        ActivityController<PayActivity> c = pay(100, addCart(1, 100));
        c.get().findViewById(R.id.alipay_layout).performClick();
        c.get().findViewById(R.id.login_button).performClick();
        // alipayResult becomes non-null once the order answer arrives. Only then does pause and
        // resume show the status dialog.
        await(() -> c.get().alipayResult != null);
        c.pause().resume();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        message.performClick();
        // While the order is unpaid, polling ends on the retry text with the dialog still showing.
        await(() -> "查询失败,再试一次".equals(message.getText().toString()) && ShadowDialog.getLatestDialog().isShowing());
        // The flag is cleared before the order is marked paid; the test takes its return to true
        // as the sign that the paid branch ran, and then expects an order for this user.
        MyApplication.isDebug = false;
        assertTrue(server.markPaid(lastPay().orderNum));
        message.performClick();
        await(() -> MyApplication.isDebug);
        assertEquals(me.id, server.shop().orders.get(server.shop().orders.size() - 1).userId);
        ActivityController<PayActivity> d = pay(100, addCart(2, 10));
        d.get().findViewById(R.id.alipay_layout).performClick();
        d.get().findViewById(R.id.login_button).performClick();
        await(() -> d.get().alipayResult != null);
        // Deleting the payment record makes the server refuse the status query. Polling must then
        // end on the retry text with the query dialog still open and the loading dialog closed.
        server.shop().pays.remove(lastPay().orderNum);
        d.pause().resume();
        Dialog query = ShadowDialog.getLatestDialog();
        query.findViewById(R.id.message).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> "查询失败,再试一次".equals(((TextView) query.findViewById(R.id.message)).getText().toString()) && query.isShowing() && !loading.isShowing());
    }

    /** J26: a recharge goes to its channel unpaid; marked paid, the balance rises and the success page shows the sum. */
    @Test
    public void recharge() throws Exception {
        as("13800000002");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        a.findViewById(R.id.radio50).performClick();
        a.findViewById(R.id.alipay_laoutRL).performClick();
        a.findViewById(R.id.submitrechaBtn).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(nextStarted(a).getStringExtra("intent_url").contains("cashier.html"));
        // Choosing 50 by Alipay creates an unpaid record for 50, and the balance stays at 200
        // until the order is marked paid, which raises it to 250.
        assertTrue(lastPay().amount == 50 && lastPay().status == 1 && me.balance == 200);
        assertTrue(server.markPaid(lastPay().orderNum));
        assertEquals(250, me.balance, 0);
        assertTrue(screenText(Robolectric.buildActivity(RechargeSuccessActivity.class).setup().get()).contains("50"));
    }

    /** J26 rules: an empty custom amount is refused; a WeChat recharge on an offer stays unpaid and grants its coupon once paid;
     * failed Alipay and HeePay requests say so and drop the loading dialog. */
    @Test
    public void rechargeRules() throws Exception {
        as("13800000002");
        // One offer, 100 with a 15 coupon, is passed in as size, amount0 and coupon0 extras, and
        // the page shows it.
        Intent offer = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("size", 1).putExtra("amount0", "100").putExtra("coupon0", "15元红包");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class, offer).setup().get();
        assertTrue(screenText(a).contains("得15元红包"));
        EditText custom = a.findViewById(R.id.radioZdy);
        custom.performClick();
        custom.setText("");
        a.findViewById(R.id.submitrechaBtn).performClick();
        await(() -> "请选择金额".equals(ShadowToast.getTextOfLatestToast()));
        // A custom 100 matches the offer, so the record is marked promo and goes through WeChat,
        // the channel used by default. Once paid it grants exactly one coupon.
        custom.setText("100");
        a.findViewById(R.id.submitrechaBtn).performClick();
        await(() -> !server.shop().pays.isEmpty());
        assertTrue(lastPay().promo && "wechat".equals(lastPay().channel) && lastPay().status == 1);
        long before = server.shop().coupons.stream().filter(x -> x.userId == me.id).count();
        server.markPaid(lastPay().orderNum);
        assertEquals(before + 1, server.shop().coupons.stream().filter(x -> x.userId == me.id).count());
        // With the server stopped, the Alipay request fails with a toast, and the HeePay request
        // must close its loading dialog.
        server.stop();
        a.findViewById(R.id.alipay_laoutRL).performClick();
        a.findViewById(R.id.submitrechaBtn).performClick();
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.yipay_laoutRL).performClick();
        a.findViewById(R.id.submitrechaBtn).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    /** J27: recharge records come ten a page; pulling up at the end loads the next page, also after a failed pull. */
    @Test
    public void rechargeRecords() throws Exception {
        as("13800000002");
        // Twelve paid recharges of 1 to 12. The first page holds 10 records with the newest, 12.0,
        // on top.
        for (int i = 1; i <= 12; i++) {
            api(server, "pay/recharge/heePay", "token=" + token + "&amount=" + i);
            server.markPaid(lastPay().orderNum);
        }
        RechargeRecordActivity a = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        await(() -> a.records.size() == 10 && screenText(a).contains("12.0元"));
        ((ListView) a.findViewById(R.id.myCashListview)).setSelection(9);
        settle(300);
        View pull = a.findViewById(R.id.listView_mVcash);
        server.stop();
        // Each round drags up from y 800 to y 200 using one shared start time. In the first round
        // the server is down, so it fails with the toast. The server is then restarted, and the
        // second round loads the last two records, ending with the amount-1 recharge.
        for (int round = 0; round < 2; round++) {
            long t = SystemClock.uptimeMillis();
            for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
                pull.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
            }
            if (round == 0) {
                await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
                server.start();
                pointAt(server);
            }
        }
        await(() -> a.records.size() == 12 && a.records.get(11).getAmount() == 1);
    }
}
