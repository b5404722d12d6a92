/*
 * Robolectric tests for the record screens: join records and their numbers, wins through
 * confirming, receiving, sharing and converting, the 魔豆夺宝 win detail, paged lists after network
 * failures, and bill shows from list to upload. Tests log in through UserApi and walk from screen
 * to screen with follow, which checks the started intent's class before building it. Many steps
 * stop the test server so a load fails, then start it and call pointAt(server) to show that retry
 * or reload recovers. winGoods drives the server's cart, pay and draw APIs until the logged-in
 * user owns a win. The album picker keeps static state, so it is cleared before each test.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;
import com.evdazo.server.Model.Display;
import com.evdazo.server.Model.OpenRec;
import com.evdazo.server.Model.OrderRec;
import com.evdazo.server.Model.Period;
import com.me.library.ui.H5Activity;
import com.me.library.ui.album.utils.AlbumSelection;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RecordJobsTest extends ShopTestBase {
    /**
     * The seeded user most tests log in as.
     */
    static final String U1 = "13800000001";

    static void login(String mobile, String password) {
        // The callback does nothing; the wait below watches MyApplication's isLogin flag instead.
        new UserApi(RuntimeEnvironment.getApplication()).login(mobile, password, true, new ResponseCallback() { });
        await(() -> MyApplication.getInstance().isLogin);
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // With a null intent the screen is started with a plain explicit intent to its class.
        return Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().get();
    }

    static <T extends Activity> T follow(Activity from, Class<T> c) {
        Intent i = nextStarted(from);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return start(c, i);
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so only views a user
     * can see are returned, in pre-order.
     */
    static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root.getId() == id) {
            out.add(root);
        }
        for (int k = 0; root instanceof ViewGroup && k < ((ViewGroup) root).getChildCount(); k++) {
            out.addAll(views(((ViewGroup) root).getChildAt(k), id));
        }
        return out;
    }

    static View view(Activity a, int id) {
        // Waits until at least one visible view has the id, then returns the first in layout
        // order.
        await(() -> !views(a.getWindow().getDecorView(), id).isEmpty());
        return views(a.getWindow().getDecorView(), id).get(0);
    }

    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static void shareVia(int gridId, int position) {
        AdapterView<?> grid = (AdapterView<?>) dialogView(gridId);
        // The item's view is built by the adapter with no view to reuse and passed as the clicked
        // view, so a click handler that reads it gets a real row.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    static void awaitText(Activity a, String text) {
        // Replaces the bare timeout with a message that holds the whole screen text.
        try {
            await(() -> screenText(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + screenText(a));
        }
    }

    /**
     * AlbumSelection.draftText and selectedPhotos are static and would carry a picked photo or a
     * draft from one test into the next.
     */
    @Before
    public void freshPicker() {
        AlbumSelection.draftText = "";
        AlbumSelection.selectedPhotos.clear();
    }

    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String api(String path, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(com.evdazo.api.ApiUrls.apiBase + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The current user's token goes first in every form, so a user must be logged in
            // before any call.
            out.write(("token=" + MyApplication.getInstance().user.getToken() + "&" + params).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Buys all units still on sale in the goods' current period, pays, and forces exactly one
     * draw. Other users may hold numbers in that period and win, so the loop repeats with
     * whichever period of the goods is then on sale until the logged-in user is the winner.
     */
    OpenRec winGoods(long goodsId) throws Exception {
        while (true) {
            Period p = server.shop().periods.stream().filter(x -> x.goodsId == goodsId && x.status == 1).findFirst().get();
            String cart = api("order/save/cart", "goodsReleaseId=" + p.id + "&buyCount=" + p.usable);
            // The leading .* is greedy, so if "cId" appears more than once the last value is
            // taken. The pay answer must hold "code":0.
            assertTrue(api("pay/goods/money/buy", "cartIds=" + cart.replaceAll(".*\"cId\":(\\d+).*", "$1")).contains("\"code\":0"));
            assertEquals(1, server.drawNow());
            if (p.winnerId == MyApplication.getInstance().user.getId()) {
                return server.shop().opens.stream().filter(o -> o.periodId == p.id).findFirst().get();
            }
        }
    }

    /** J36: join records list; a record's participation detail; the numbers of one purchase. */
    @Test
    public void joinRecordsDetailAndNumbers() throws Exception {
        login(U1, "123456");
        DuobaoRecordActivity records = start(DuobaoRecordActivity.class, null);
        for (String name : joinedNames(1)) {
            awaitText(records, name);
        }
        // The name and the join button are both the first visible ones, so they belong to the same
        // row.
        String first = ((TextView) view(records, R.id.name)).getText().toString();
        view(records, R.id.join_button).performClick();
        JoinDetailActivity detail = follow(records, JoinDetailActivity.class);
        awaitText(detail, first);
        view(detail, R.id.tv_duobao_state).performClick();
        // The server is down while the numbers page opens, so its first load fails and the retry
        // view appears. The server is started again before retry is pressed.
        server.stop();
        LookUpDuobaoActivity numbers = follow(detail, LookUpDuobaoActivity.class);
        View retry = view(numbers, R.id.retry);
        server.start();
        pointAt(server);
        retry.performClick();
        // The page's orderRecordId extra names the order whose count and numbers must appear.
        OrderRec order = server.shop().orders.stream()
                .filter(o -> o.id == numbers.getIntent().getLongExtra("orderRecordId", 0)).findFirst().get();
        awaitText(numbers, "我参与" + order.buyCount + "人次");
        awaitText(numbers, order.nos.get(0));
    }

    /**
     * Collects the goods names of periods in the given status where the current user has an order.
     * A name appears twice if the user joined two such periods of one goods.
     */
    List<String> joinedNames(int status) {
        List<String> out = new ArrayList<>();
        for (Period p : server.shop().periods) {
            if (p.status == status && server.shop().orders.stream().anyMatch(o -> o.goodsReleaseId == p.id && o.userId == MyApplication.getInstance().user.getId())) {
                out.add(server.shop().goods(p.goodsId).name);
            }
        }
        return out;
    }

    /** J36: the revealed tab lists only drawn periods; a user without purchases sees the empty text. */
    @Test
    public void joinRecordTabsAndEmpty() {
        login(U1, "123456");
        DuobaoRecordActivity records = start(DuobaoRecordActivity.class, null);
        String revealed = joinedNames(3).get(0);
        // The ongoing name must not also be in the revealed list, since one goods can have periods
        // in both states, and the revealed tab would then show it.
        String ongoing = joinedNames(1).stream().filter(n -> !joinedNames(3).contains(n)).findFirst().get();
        awaitText(records, ongoing);
        withText(records.getWindow().getDecorView(), "已揭晓").performClick();
        awaitText(records, revealed);
        assertFalse(screenText(records).contains(ongoing));
        // isLogin is cleared first; otherwise the next login's wait would pass at once on the old
        // session.
        MyApplication.getInstance().isLogin = false;
        login("13800000005", "test123");
        DuobaoRecordActivity none = start(DuobaoRecordActivity.class, null);
        awaitText(none, "您还没有夺宝记录哦");
    }

    /** J37: a new win is confirmed with the default address and then waits for shipping. */
    @Test
    public void winConfirmAddress() throws Exception {
        login(U1, "123456");
        OpenRec win = winGoods(8);
        WinRecordActivity wins = start(WinRecordActivity.class, null);
        // The spaces around 确认地址 are part of the label.
        awaitText(wins, " 确认地址 ");
        view(wins, R.id.win_statusText).performClick();
        Intent open = nextStarted(wins);
        // The detail's join button is pressed while the server is down. A fresh detail screen is
        // then built once the server is back.
        server.stop();
        start(WinDetailsActivity.class, open).findViewById(R.id.btn_join_detail).performClick();
        server.start();
        pointAt(server);
        WinDetailsActivity details = start(WinDetailsActivity.class, open);
        // "未添加" shows the win has no address yet.
        awaitText(details, "未添加");
        view(details, R.id.btn_confirm).performClick();
        AddressListActivity addresses = follow(details, AddressListActivity.class);
        awaitText(addresses, "张三");
        addresses.getTitleBar().getLogoView().performClick();
        dialogView(R.id.button_dialog_confirm).performClick();
        // win is the server's own record, so the confirm in the address list shows up on it as
        // isDeliver 2.
        await(() -> win.isDeliver == 2);
        await(addresses::isFinishing);
        assertEquals("张三", win.userName);
        // The detail updates to "待发货..." only once it is given the address list's RESULT_OK.
        Shadows.shadowOf(details).receiveResult(new Intent(details, AddressListActivity.class), Activity.RESULT_OK, new Intent());
        awaitText(details, "待发货...");
    }

    /** J37: a shipped prize is received, shared, and opens the bill-show form. */
    @Test
    public void winReceiveShareAndShow() throws Exception {
        login(U1, "123456");
        OpenRec win = winGoods(8);
        // Setting the address through the API and shipping the prize bring the win to the 确认收货
        // state.
        api("goods/open/record/address", "id=" + win.id);
        server.ship(win.id, "顺丰", "SF100");
        WinRecordActivity wins = start(WinRecordActivity.class, null);
        awaitText(wins, " 确认收货 ");
        view(wins, R.id.win_statusText).performClick();
        // Confirming receipt sets isDeliver to 4, and the row's label turns to 已完成.
        await(() -> win.isDeliver == 4);
        await(() -> "已完成".equals(((TextView) view(wins, R.id.win_statusText)).getText().toString()));
        view(wins, R.id.lucky_share_iconid).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shareVia(R.id.attrs_dialog_gridview, 0);
        awaitToast("分享成功");
        // A fresh list shows the completed win with its goods_show_icon, which leads to the
        // bill-show form for this win.
        WinRecordActivity reloaded = start(WinRecordActivity.class, null);
        view(reloaded, R.id.goods_show_icon).performClick();
        Intent show = nextStarted(reloaded);
        assertEquals(BillShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(win.id, show.getLongExtra("goodsOpenId", 0));
    }

    /** J37: a virtual prize is converted to balance. */
    @Test
    public void winConvertVirtualPrize() throws Exception {
        login(U1, "123456");
        OpenRec win = winGoods(10);
        // The dialog promises 100 coins, so the balance must rise by exactly 100, compared with a
        // tolerance of 0.001 since it is a double.
        double before = server.shop().user(U1).balance;
        WinRecordActivity wins = start(WinRecordActivity.class, null);
        awaitText(wins, "100元京东E卡");
        view(wins, R.id.win_statusText).performClick();
        Intent open = nextStarted(wins);
        server.stop();
        // Pressing convert while the server is down comes before a fresh screen is built once the
        // server is back.
        start(WinDetailsVirtualActivity.class, open).findViewById(R.id.tv_change).performClick();
        server.start();
        pointAt(server);
        WinDetailsVirtualActivity details = start(WinDetailsVirtualActivity.class, open);
        await(() -> details.winDetails != null);
        view(details, R.id.tv_change).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的商品将兑换为100个夺宝币哦!"));
        dialogView(R.id.dialog_btn_confirm).performClick();
        awaitText(details, "兑换成功");
        assertEquals(before + 100, server.shop().user(U1).balance, 0.001);
        assertEquals(4, win.isDeliver);
    }

    /** J37: the win detail of a drawn 魔豆夺宝 period. */
    @Test
    public void crazyWinDetail() {
        // The first drawn topic (status 3), its winner and that winner's support record give the
        // extras and the expected texts.
        com.evdazo.server.Model.Topic t = server.shop().topics.stream().filter(x -> x.status == 3).findFirst().get();
        long uid = t.userId;
        login(server.shop().user(uid).mobile, "123456");
        com.evdazo.server.Model.Support s = server.shop().supports.stream()
                .filter(x -> x.topicReleaseId == t.id && x.userId == uid).findFirst().get();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CrazyWinDetailActivity.class).putExtra("topicCategoryId", (int) t.categoryId)
                .putExtra("topicReleaseId", t.id).putExtra("supportRecordId", s.id).putExtra("isLuck", 1);
        CrazyWinDetailActivity a = start(CrazyWinDetailActivity.class, i);
        awaitText(a, "中奖号码: " + t.treasureNo);
        awaitText(a, "中奖,本期你已投" + s.amount + "魔豆");
        view(a, R.id.win_status_view).performClick();
        CrazyNumActivity nums = follow(a, CrazyNumActivity.class);
        awaitText(nums, s.golds.get(0));
    }

    /** Record lists: a failed first load offers a retry, a failed page is asked again, a reload starts at page one. */
    @Test
    public void recordListsAfterFailures() throws Exception {
        login(U1, "123456");
        Period drawn = server.shop().periods.stream().filter(p -> p.status == 3).findFirst().get();
        server.stop();
        // The server is down while the past-periods screen opens, so it shows retry. After the
        // server is back, retry loads the drawn period's "第n期" row.
        PastActivity past = start(PastActivity.class, new Intent(RuntimeEnvironment.getApplication(), PastActivity.class).putExtra("goodsId", drawn.goodsId));
        View retry = view(past, R.id.retry);
        server.start();
        pointAt(server);
        retry.performClick();
        awaitText(past, "第" + drawn.periods + "期");
        long uid = MyApplication.getInstance().user.getId();
        // Adds open records until the user has 15, with ids from 7000 + k. With 3 existing wins, k
        // runs from 3 to 14 and adds 12; with 15 or more, nothing is added.
        for (long k = server.shop().opens.stream().filter(o -> o.userId == uid).count(); k < 15; k++) {
            OpenRec o = new OpenRec();
            o.id = 7000 + k;
            o.userId = uid;
            o.periodId = drawn.id;
            server.shop().opens.add(o);
        }
        WinRecordActivity wins = start(WinRecordActivity.class, null);
        // The first page holds 10 of the 15 wins.
        await(() -> wins.winRecords.size() == 10);
        server.stop();
        // The toast count is taken first, so a new toast shows that the failed page load was
        // reported.
        int toasts = ShadowToast.shownToastCount();
        wins.onLoadMore();
        await(() -> ShadowToast.shownToastCount() > toasts);
        server.start();
        pointAt(server);
        wins.onLoadMore();
        // Once the server is back, the same page is asked again and brings the remaining 5, for 15
        // in all.
        await(() -> wins.winRecords.size() == 15);
        view(wins, R.id.win_statusText).performClick();
        // Handing back RESULT_OK from a win's detail makes the list reload from page one, so it
        // drops back to 10.
        Shadows.shadowOf(wins).receiveResult(nextStarted(wins), Activity.RESULT_OK, null);
        await(() -> wins.winRecords.size() != 15);
        assertEquals(10, wins.winRecords.size());
    }

    /** J37: without wins the list shows its empty text. */
    @Test
    public void winRecordsEmpty() {
        login("13800000005", "test123");
        WinRecordActivity wins = start(WinRecordActivity.class, null);
        awaitText(wins, "你还没有中奖纪录哦");
    }

    /** J38: all bill shows; one opens its detail with its pictures; 计算详情 opens the calculation page. */
    @Test
    public void billShowListAndDetail() {
        // Two different bill shows must both be listed before the first one is opened.
        Display d = server.shop().displays.get(0), other = server.shop().displays.get(1);
        BillShowListActivity list = start(BillShowListActivity.class, null);
        awaitText(list, d.content);
        awaitText(list, other.content);
        itemOf(list, d.content).performClick();
        BillShowDetailActivity detail = follow(list, BillShowDetailActivity.class);
        awaitText(detail, server.shop().user(d.userId).nickname);
        assertEquals(d.images.size(), detail.images.size());
        awaitText(detail, d.content);
        view(detail, R.id.calc_detail).performClick();
        Intent calc = nextStarted(detail);
        assertEquals(H5Activity.class.getName(), calc.getComponent().getClassName());
        // The calculation page is an H5Activity whose first parameter value is the period's
        // release id from the loaded detail.
        assertEquals(String.valueOf(detail.detail.getGoodsReleaseId()), calc.getStringArrayExtra("intent_params_value")[0]);
    }

    /** The view a touch on the text lands on: the nearest clickable view that holds it. */
    static View itemOf(Activity a, String text) {
        View row = withText(a.getWindow().getDecorView(), text);
        // Climbs from the text view through its parents to the first clickable one.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The sign-in page as the app opens it: the home page's 签到 entry, past the daily prompt that stands over it. */
    static SignInActivity2 signInPage() {
        MainActivity main = start(MainActivity.class, null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The daily prompt may not show, and only a dialog with a tv_cancle button is closed.
        if (prompt != null && prompt.isShowing() && prompt.findViewById(R.id.tv_cancle) != null) {
            prompt.findViewById(R.id.tv_cancle).performClick();
        }
        view(main, R.id.home_header_feature_checkin).performClick();
        return follow(main, SignInActivity2.class);
    }

    static View withText(View v, String text) {
        // Needs an exact match of the whole text. Returns the first match in pre-order, or null,
        // and counts hidden views too.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View found = withText(((ViewGroup) v).getChildAt(k), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** J39: my bill shows, shared, and opened. */
    @Test
    public void myBillShows() {
        Display d = server.shop().displays.get(0);
        login(server.shop().user(d.userId).mobile, "123456");
        MyBillShowActivity mine = start(MyBillShowActivity.class, null);
        awaitText(mine, d.content);
        // Only the logged-in user's own bill shows may appear on this screen.
        server.shop().displays.stream().filter(o -> o.userId != d.userId).forEach(o -> assertFalse(screenText(mine).contains(o.content)));
        view(mine, R.id.share_text).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shareVia(R.id.attrs_dialog_gridview, 1);
        awaitToast("分享成功");
        itemOf(mine, d.content).performClick();
        BillShowDetailActivity detail = follow(mine, BillShowDetailActivity.class);
        awaitText(detail, server.shop().user(d.userId).nickname);
    }

    static void takePicture(BillShowActivity show) {
        AdapterView<?> grid = (AdapterView<?>) view(show, R.id.gv_album_bucket);
        // The first album bucket entry is clicked, the popup's ok button is pressed, and the
        // camera's answer is handed back as an 800×600 bitmap under "data".
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok).performClick();
        Shadows.shadowOf(show).receiveResult(nextStarted(show), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
    }

    /** J40: a received prize is shown with text and a camera picture, uploaded through the raw-socket uploader. */
    @Test
    public void uploadBillShow() throws Exception {
        login(U1, "123456");
        OpenRec win = winGoods(8);
        // The address, the shipping and the receipt go through the API and the server, so the win
        // can be shown.
        api("goods/open/record/address", "id=" + win.id);
        server.ship(win.id, "顺丰", "SF100");
        api("goods/receive", "id=" + win.id);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BillShowActivity.class).putExtra("position", 3)
                .putExtra("goodsOpenId", win.id).putExtra("goodsIcon", "");
        BillShowActivity show = start(BillShowActivity.class, i);
        ((TextView) view(show, R.id.display_content)).setText("吹风机很好用");
        view(show, R.id.second_left_dropdown).performClick();
        // With text but no picture, the form refuses before any upload.
        awaitToast("您还没有选择图片哦~");
        takePicture(show);
        view(show, R.id.second_left_dropdown).performClick();
        await(show::isFinishing);
        // On success the form finishes with result code 8011 and sends back the position extra it
        // was given, here 3.
        assertEquals(8011, Shadows.shadowOf(show).getResultCode());
        assertEquals(3, Shadows.shadowOf(show).getResultIntent().getIntExtra("position", 0));
        // The server marks the win as shown with isShow 2 and appends the new bill show with the
        // text and at least one image.
        assertEquals(2, win.isShow);
        com.evdazo.server.Model.Display d = server.shop().displays.get(server.shop().displays.size() - 1);
        assertEquals("吹风机很好用", d.content);
        assertFalse(d.images.isEmpty());
    }

    /** J40: an empty text is refused before upload; the server refuses a second show of the same prize. */
    @Test
    public void uploadBillShowRefused() {
        // Uses a win that is already shown, so the server refuses the second show after the
        // client-side checks pass.
        OpenRec shown = server.shop().opens.stream().filter(o -> o.isShow == 2).findFirst().get();
        login(server.shop().user(shown.userId).mobile, "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BillShowActivity.class).putExtra("goodsOpenId", shown.id);
        BillShowActivity show = start(BillShowActivity.class, i);
        view(show, R.id.second_left_dropdown).performClick();
        awaitToast("请说说你的获奖体会吧~");
        ((TextView) view(show, R.id.display_content)).setText("再晒一次");
        takePicture(show);
        view(show, R.id.second_left_dropdown).performClick();
        awaitToast("该奖品已经晒过单了");
        // After the server refuses, the form stays open.
        assertFalse(show.isFinishing());
    }
}
