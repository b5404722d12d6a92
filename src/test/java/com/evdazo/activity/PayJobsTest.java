package com.evdazo.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.dialog.PayQueryDialog;
import com.evdazo.global.MyApplication;
import com.evdazo.server.Model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.evdazo.activity.ProductJobsTest.api;
import static com.evdazo.activity.ProductJobsTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PayJobsTest extends ShopTestBase {

    Model.User me;

    void as(String mobile) throws Exception {
        login(server, mobile);
        me = server.shop().user(mobile);
    }

    long addCart(long goodsId, int n) throws Exception {
        long id = server.shop().periods.stream().filter(p -> p.goodsId == goodsId && p.status == 1).findFirst().get().id;
        api(server, "order/save/cart", "token=" + MyApplication.getInstance().user.getToken() + "&goodsReleaseId=" + id + "&buyCount=" + n);
        return server.shop().carts.get(server.shop().carts.size() - 1).cId;
    }

    static List<View> all(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    PayActivity pay(int howMuch, String ids) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("how_much", howMuch).putExtra("ids", ids);
        PayActivity a = Robolectric.buildActivity(PayActivity.class, i).setup().get();
        await(() -> screenText(a).contains("账户余额"));
        return a;
    }

    Model.PayRec lastPay() {
        List<Model.PayRec> l = new ArrayList<>(server.shop().pays.values());
        return l.get(l.size() - 1);
    }

    OrderActivity cart(String shown) {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        await(() -> screenText(a).contains(shown));
        return a;
    }

    /** J22: the cart lists the items with totals; +/-, a typed count, unselect and delete reach the screen and the server; settle opens the pay page. */
    @Test
    public void cartEditsAndSettles() throws Exception {
        as("13800000002");
        long first = addCart(1, 5);
        addCart(4, 1);
        OrderActivity a = cart("共2件商品");
        assertTrue(screenText(a).contains("15夺宝币"));
        all(a.getWindow().getDecorView(), R.id.buy_plus).get(0).performClick();
        all(a.getWindow().getDecorView(), R.id.buy_plus).get(0).performClick();
        all(a.getWindow().getDecorView(), R.id.buy_minus).get(0).performClick();
        settle(1000);
        System.out.println("DBG " + screenText(a) + server.shop().carts.get(0).buyNum);
        await(() -> server.shop().carts.get(0).buyNum == 6 && screenText(a).contains("16夺宝币"));
        ((EditText) all(a.getWindow().getDecorView(), R.id.buy_quantity_edit).get(1)).setText("3");
        await(() -> server.shop().carts.get(1).buyNum == 3 && screenText(a).contains("36夺宝币"));
        all(a.getWindow().getDecorView(), R.id.buy_check).get(1).performClick();
        assertTrue(screenText(a).contains("共1件商品"));
        all(a.getWindow().getDecorView(), R.id.duobao_num_text).get(1).performClick();
        await(() -> server.shop().carts.size() == 1 && screenText(a).contains("6夺宝币"));
        a.findViewById(R.id.pay_button).performClick();
        Intent next = nextStarted(a);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("how_much", 0));
        assertEquals(String.valueOf(first), next.getStringExtra("ids"));
        assertTrue(a.isFinishing());
    }

    /** J22 rules: a typed count is capped to the stock left and to at least 1; nothing selected is not settled; an empty cart says so. */
    @Test
    public void cartRules() throws Exception {
        as("13800000002");
        addCart(10, 1);
        int left = server.shop().period(server.shop().carts.get(0).goodsReleaseId).usable;
        OrderActivity a = cart("共1件商品");
        EditText edit = (EditText) a.findViewById(R.id.buy_quantity_edit);
        edit.setText("999");
        await(() -> server.shop().carts.get(0).buyNum == left);
        assertEquals("不能大于剩余次数", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(left), edit.getText().toString());
        edit.setText("0");
        await(() -> server.shop().carts.get(0).buyNum == 1);
        assertEquals("最少需购买1人次", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.select_icon).performClick();
        a.findViewById(R.id.pay_button).performClick();
        settle(200);
        assertEquals("未选中任何商品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(a));
        a.findViewById(R.id.duobao_num_text).performClick();
        await(() -> server.shop().carts.isEmpty());
        as("13800000001");
        assertTrue(screenText(cart("您的购物车空空如也")).contains("您的购物车空空如也"));
    }

    /** J23: paying from the balance with a coupon buys the shares and hands out lucky numbers, then shows the success page. */
    @Test
    public void payFromBalanceWithCoupon() throws Exception {
        as("13800000001");
        long cartId = addCart(1, 30);
        PayActivity a = pay(30, String.valueOf(cartId));
        assertTrue(screenText(a).contains("有优惠券可用"));
        a.findViewById(R.id.coupon_layout).performClick();
        Intent pick = nextStarted(a);
        ChooseConponActivity c = Robolectric.buildActivity(ChooseConponActivity.class, pick).setup().get();
        await(() -> screenText(c).contains("新人红包"));
        ListView list = c.findViewById(R.id.coupon_list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(c.isFinishing());
        Shadows.shadowOf(a).receiveResult(pick, Shadows.shadowOf(c).getResultCode(), Shadows.shadowOf(c).getResultIntent());
        assertTrue(screenText(a).contains("5元优惠券"));
        assertTrue(screenText(a).contains("25夺宝币"));
        a.findViewById(R.id.login_button).performClick();
        await(() -> a.isFinishing());
        assertEquals(PaySuccessActivity_v2.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals(475, me.balance, 0);
        assertTrue(server.shop().carts.isEmpty());
        Model.OrderRec order = server.shop().orders.get(server.shop().orders.size() - 1);
        assertEquals(me.id, order.userId);
        assertEquals(30, order.nos.size());
        assertTrue(server.shop().coupons.stream().anyMatch(x -> x.userId == me.id && x.amount == 5 && x.status == 2));
    }

    /** J23 rules: buying the last shares sells the period out and it draws a winner; too small a balance is refused with the server's message. */
    @Test
    public void paySellsOutAndRefusesShortBalance() throws Exception {
        as("13800000003");
        Model.Period p = server.shop().periods.stream().filter(x -> x.goodsId == 10 && x.status == 1).findFirst().get();
        int left = p.usable;
        PayActivity a = pay(left * 10, String.valueOf(addCart(10, left)));
        a.findViewById(R.id.login_button).performClick();
        await(() -> a.isFinishing());
        assertEquals(2, p.status);
        assertEquals(1, server.drawNow());
        assertEquals(3, p.status);
        assertTrue(server.shop().orders.stream().anyMatch(o -> o.goodsReleaseId == p.id && o.userId == p.winnerId && o.nos.contains(p.treasureNo)));
        as("13800000004");
        PayActivity b = pay(100, String.valueOf(addCart(1, 100)));
        b.findViewById(R.id.coin_pay_layout).performClick();
        b.findViewById(R.id.login_button).performClick();
        await(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(b.isFinishing());
        assertEquals(50, me.balance, 0);
        assertEquals(1, server.shop().carts.size());
    }

    /** J23: a WeChat, HeePay or Alipay payment goes to its channel and stays unpaid; nothing is bought. */
    @Test
    public void outsidePaymentsStayUnpaid() throws Exception {
        as("13800000004");
        String ids = String.valueOf(addCart(1, 100));
        PayActivity a = pay(100, ids);
        a.findViewById(R.id.login_button).performClick();
        await(() -> a.isFinishing());
        assertEquals("wechat", lastPay().channel);
        for (int layout : new int[]{R.id.tenpay_layout, R.id.alipay_layout}) {
            PayActivity b = pay(100, ids);
            b.findViewById(layout).performClick();
            b.findViewById(R.id.login_button).performClick();
            await(() -> Shadows.shadowOf(b).peekNextStartedActivity() != null);
            Intent h5 = nextStarted(b);
            assertEquals(com.me.library.ui.H5Activity2.class.getName(), h5.getComponent().getClassName());
            assertTrue(h5.getStringExtra("intent_url").contains("cashier.html?orderNum=" + lastPay().orderNum));
        }
        assertEquals(3, server.shop().pays.size());
        assertTrue(server.shop().pays.values().stream().allMatch(x -> x.status == 1));
        assertEquals(1, server.shop().carts.size());
        assertEquals(50, me.balance, 0);
    }

    /** J24: after a balance payment the success page shows the sum, the goods and the pay way, and leads to the join records. */
    @Test
    public void paySuccessPage() throws Exception {
        as("13800000002");
        addCart(3, 2);
        OrderActivity o = cart("共1件商品");
        o.findViewById(R.id.pay_button).performClick();
        PayActivity a = Robolectric.buildActivity(PayActivity.class, nextStarted(o)).setup().get();
        await(() -> screenText(a).contains("账户余额"));
        a.findViewById(R.id.login_button).performClick();
        await(() -> a.isFinishing());
        PaySuccessActivity_v2 s = Robolectric.buildActivity(PaySuccessActivity_v2.class, nextStarted(a)).setup().get();
        String text = screenText(s);
        assertTrue(text, text.contains("2.00") && text.contains("小米手环2") && text.contains("付款信息：夺宝币支付"));
        s.findViewById(R.id.left_button).performClick();
        assertEquals(DuobaoRecordActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        PaySuccessActivity v1 = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertTrue(screenText(v1).contains("商品名称：小米手环2"));
    }

    /** J25: back from the cashier the status dialog polls the payment: unpaid after its tries, paid once the test marks it paid. */
    @Test
    public void payStatusDialog() throws Exception {
        as("13800000004");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("how_much", 100).putExtra("ids", "" + addCart(1, 100));
        org.robolectric.android.controller.ActivityController<PayActivity> c = Robolectric.buildActivity(PayActivity.class, i).setup();
        PayActivity a = c.get();
        await(() -> screenText(a).contains("账户余额"));
        a.findViewById(R.id.alipay_layout).performClick();
        a.findViewById(R.id.login_button).performClick();
        await(() -> a.alipayResult != null);
        c.pause().stop().restart().start().resume();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        message.performClick();
        await(() -> "查询失败,再试一次".equals(message.getText().toString()) && ShadowDialog.getLatestDialog().isShowing());
        MyApplication.isDebug = false;
        assertTrue(server.markPaid(lastPay().orderNum));
        message.performClick();
        await(() -> MyApplication.isDebug);
        assertEquals(me.id, server.shop().orders.get(server.shop().orders.size() - 1).userId);
    }

    /** J26: a recharge goes to its channel unpaid; once marked paid the balance rises and the success page shows the sum. */
    @Test
    public void rechargeRaisesBalanceWhenPaid() throws Exception {
        as("13800000002");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        a.findViewById(R.id.radio50).performClick();
        a.findViewById(R.id.alipay_laoutRL).performClick();
        a.findViewById(R.id.submitrechaBtn).performClick();
        await(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(nextStarted(a).getStringExtra("intent_url").contains("cashier.html"));
        Model.PayRec pay = lastPay();
        assertEquals(50, pay.amount, 0);
        assertEquals(1, pay.status);
        assertEquals(200, me.balance, 0);
        assertTrue(server.markPaid(pay.orderNum));
        assertEquals(250, me.balance, 0);
        RechargeSuccessActivity s = Robolectric.buildActivity(RechargeSuccessActivity.class).setup().get();
        assertTrue(screenText(s).contains("50"));
    }

    /** J26 rules: an empty custom amount is refused; a WeChat recharge on an offer sends the pay request and grants its coupon only when paid. */
    @Test
    public void rechargeRules() throws Exception {
        as("13800000002");
        Intent offer = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("size", 1).putExtra("amount0", "100").putExtra("coupon0", "15元红包");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class, offer).setup().get();
        assertTrue(screenText(a).contains("得15元红包"));
        a.findViewById(R.id.radioZdy).performClick();
        ((EditText) a.findViewById(R.id.radioZdy)).setText("");
        a.findViewById(R.id.submitrechaBtn).performClick();
        settle(200);
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.shop().pays.isEmpty());
        ((EditText) a.findViewById(R.id.radioZdy)).setText("100");
        a.findViewById(R.id.submitrechaBtn).performClick();
        await(() -> !server.shop().pays.isEmpty());
        Model.PayRec pay = lastPay();
        assertTrue(pay.promo && "wechat".equals(pay.channel) && pay.status == 1);
        long before = server.shop().coupons.stream().filter(c -> c.userId == me.id).count();
        server.markPaid(pay.orderNum);
        assertEquals(before + 1, server.shop().coupons.stream().filter(c -> c.userId == me.id).count());
    }

    /** J27: recharge records list ten a page; pulling up loads the next page. */
    @Test
    public void rechargeRecordsPage() throws Exception {
        as("13800000002");
        for (int i = 1; i <= 12; i++) {
            api(server, "pay/recharge/heePay", "token=" + MyApplication.getInstance().user.getToken() + "&amount=" + i);
            server.markPaid(lastPay().orderNum);
        }
        RechargeRecordActivity a = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        await(() -> a.records.size() == 10);
        assertTrue(screenText(a), screenText(a).contains("12.0元"));
        ListView list = a.findViewById(R.id.myCashListview);
        list.setSelection(9);
        settle(300);
        View pull = a.findViewById(R.id.listView_mVcash);
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 800, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 200, 0));
        await(() -> a.records.size() == 12);
        assertEquals(2, a.pageIndex);
    }
}
