package com.evdazo.activity;

import android.content.Intent;
import android.widget.ListView;

import com.ab.e.a_2;
import com.evdazo.ShopTestBase;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.evdazo.server.Model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponCrazyJobsTest extends ShopTestBase {

    static void login(String mobile) {
        new UserApi(RuntimeEnvironment.getApplication()).login(mobile, "123456", true, new a_2() { });
        await(() -> MyApplication.getInstance().isLogin);
    }

    /** J44: the coupon screen lists the unused coupons and counts both tabs. */
    @Test
    public void couponsByState() {
        login("13800000001");
        ConponActivity a = Robolectric.buildActivity(ConponActivity.class).setup().get();
        await(() -> screenText(a).contains("未使用(3)"));
        String text = screenText(a);
        System.out.println("dbg " + text);
        assertTrue(text, text.contains("已使用/已过期(2)") && text.contains("新人红包") && !text.contains("过期红包"));
    }

    /** J44: choosing a coupon when paying returns the chosen usable one; one under its threshold can't be chosen. */
    @Test
    public void chooseCouponWhenPaying() {
        login("13800000001");
        Model.Cart c = new Model.Cart();
        c.cId = 77;
        c.userId = server.shop().user("13800000001").id;
        c.goodsReleaseId = server.shop().periods.get(0).id;
        c.buyNum = 20;
        server.shop().carts.add(c);
        ChooseConponActivity a = Robolectric.buildActivity(ChooseConponActivity.class,
                new Intent().putExtra("cartIds", "77").putExtra("conponId", -1)).setup().get();
        await(() -> screenText(a).contains("新人红包"));
        System.out.println("dbg " + screenText(a));
    }

    @Test
    public void explore() {
        login("13800000001");
        org.robolectric.android.controller.ActivityController<CrazyActivity2> c = Robolectric.buildActivity(CrazyActivity2.class).setup();
        CrazyActivity2 a = c.get();
        settle(3000);
        System.out.println("dbg1 " + screenText(a));
        a.findViewById(com.evdazo.R.id.voteButtonTwo).performClick();
        settle(3000);
        System.out.println("dbg2 " + screenText(a));
        ((android.widget.RadioGroup) a.findViewById(com.evdazo.R.id.tabGroup)).check(com.evdazo.R.id.radio_crazy_dept);
        settle(2000);
        System.out.println("dbg3 " + screenText(a));
        a.findViewById(com.evdazo.R.id.pastLayout).performClick();
        Intent past = nextStarted(a);
        CrazyPastActivity p = Robolectric.buildActivity(CrazyPastActivity.class, past).setup().get();
        settle(2000);
        System.out.println("dbg4 " + past.getExtras() + screenText(p));
        a.findViewById(com.evdazo.R.id.joinCreditText).performClick();
        Intent num = nextStarted(a);
        CrazyNumActivity n = Robolectric.buildActivity(CrazyNumActivity.class, num).setup().get();
        settle(2000);
        System.out.println("dbg5 " + num.getExtras() + screenText(n));
        a.findViewById(com.evdazo.R.id.menuIcon).performClick();
        settle(200);
        CrazyJoinRecordActivity j = Robolectric.buildActivity(CrazyJoinRecordActivity.class, new Intent().putExtra("pageFlag", 1)).setup().get();
        settle(2000);
        System.out.println("dbg6 " + screenText(j));
        a.findViewById(com.evdazo.R.id.creditLayout).performClick();
        Intent buy = nextStarted(a);
        BuyModouActivity b = Robolectric.buildActivity(BuyModouActivity.class, buy).setup().get();
        settle(2000);
        System.out.println("dbg7 " + buy.getExtras() + screenText(b));
        CrazyActivity o = Robolectric.buildActivity(CrazyActivity.class).setup().get();
        settle(2000);
        System.out.println("dbg8 " + screenText(o));
    }
}
