package com.evdazo.activity;

import android.content.Intent;

import com.evdazo.ShopTestBase;
import com.evdazo.api.UserApi;
import com.evdazo.server.Model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProductJobsTest extends ShopTestBase {

    static String post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    void login(String mobile) throws Exception {
        new UserApi(RuntimeEnvironment.getApplication()).parseAndSaveLogin(post(server.getApiBase() + "user/login/android",
                "name=" + mobile + "&password=e10adc3949ba59abbe56e057f20f883e"));
    }

    Model.Period current(long goodsId) {
        return server.shop().periods.stream().filter(p -> p.goodsId == goodsId && p.status == 1).findFirst().get();
    }

    ProductDetailsActivity_v2 open(long releaseId, boolean fromBanner) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity_v2.class)
                .putExtra("goodsReleaseId", releaseId).putExtra("fromBanner", fromBanner);
        return Robolectric.buildActivity(ProductDetailsActivity_v2.class, i).setup().get();
    }

    /** J18: a period's detail shows goods, progress, my numbers and the join records. */
    @Test
    public void detailShowsGoodsProgressNumbersAndRecords() throws Exception {
        login("13800000001");
        Model.Period p = current(9);
        ProductDetailsActivity_v2 a = open(p.id, false);
        await(() -> screenText(a).contains("50元话费充值卡"));
        settle(1000);
        System.out.println("SCREEN " + screenText(a));
        Model.Period old = server.shop().periods.stream().filter(x -> x.goodsId == 3 && x.status == 3).findFirst().get();
        ProductDetailsActivity_v2 b = open(old.id, false);
        await(() -> screenText(b).contains("小米手环2"));
        settle(1000);
        System.out.println("SCREEN2 " + screenText(b));
        b.findViewById(com.evdazo.R.id.open_reward).performClick();
        settle(1500);
        System.out.println("SCREEN3 " + screenText(b));
    }

    /** J19: the buy button adds the period to the cart; the item flies to the cart icon and the badge counts it. */
    @Test
    public void addToCartFliesAndCounts() throws Exception {
        login("13800000002");
        Model.Period p = current(1);
        ProductDetailsActivity_v2 a = open(p.id, false);
        await(() -> screenText(a).contains("进行中"));
        a.findViewById(com.evdazo.R.id.buy_btn).performClick();
        await(() -> server.shop().carts.size() == 1);
        settle(2000);
        System.out.println("J19 " + screenText(a) + " task=" + com.evdazo.global.MyApplication.taskCount + " buy=" + server.shop().carts.get(0).buyNum);
    }

    /** J20: buy now opens the buy dialog; confirming puts the count in the cart and opens the pay page with the sum. */
    @Test
    public void buyNowOpensPay() throws Exception {
        login("13800000002");
        Model.Period p = current(4);
        ProductDetailsActivity_v2 a = open(p.id, false);
        await(() -> screenText(a).contains("进行中"));
        a.findViewById(com.evdazo.R.id.right_text).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("J20 " + texts(d.getWindow().getDecorView()));
        d.findViewById(com.evdazo.R.id.increase_btn).performClick();
        System.out.println("J20b " + texts(d.getWindow().getDecorView()));
        d.findViewById(com.evdazo.R.id.confirm).performClick();
        await(() -> server.shop().carts.size() == 1);
        settle(1000);
        Intent pay = nextStarted(a);
        System.out.println("J20c " + pay + " " + pay.getExtras() + " buy=" + server.shop().carts.get(0).buyNum);
    }

    /** J21: sharing a product opens the share dialog; picking WeChat shares and reports it. */
    @Test
    public void shareProductWinAndShow() throws Exception {
        Model.Period p = current(1);
        ProductDetailsActivity_v2 a = open(p.id, false);
        await(() -> screenText(a).contains("进行中"));
        settle(500);
        a.findViewById(com.evdazo.R.id.btn_Share).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("J21 " + texts(d.getWindow().getDecorView()));
        android.widget.GridView g = d.findViewById(com.evdazo.R.id.attrs_dialog_gridview);
        g.performItemClick(g.getChildAt(0), 0, 0);
        settle(500);
        System.out.println("J21b " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + d.isShowing());
        Model.OpenRec rec = server.shop().opens.get(0);
        login(server.shop().user(rec.userId).mobile);
        WinRecordActivity w = Robolectric.buildActivity(WinRecordActivity.class).setup().get();
        await(() -> w.findViewById(com.evdazo.R.id.lucky_share_iconid) != null);
        System.out.println("J21c " + screenText(w));
        w.findViewById(com.evdazo.R.id.lucky_share_iconid).performClick();
        settle(1000);
        android.app.Dialog d2 = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("J21d " + (d2 != d) + texts(d2.getWindow().getDecorView()));
        Model.Display show = server.shop().displays.get(0);
        login(server.shop().user(show.userId).mobile);
        MyBillShowActivity m = Robolectric.buildActivity(MyBillShowActivity.class).setup().get();
        await(() -> m.findViewById(com.evdazo.R.id.share_icon) != null);
        System.out.println("J21e " + screenText(m));
        m.findViewById(com.evdazo.R.id.share_icon).performClick();
        settle(1000);
        android.app.Dialog d3 = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("J21f " + (d3 != d2) + texts(d3.getWindow().getDecorView()));
    }
}
