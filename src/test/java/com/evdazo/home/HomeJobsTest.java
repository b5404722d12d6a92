/*
 * Robolectric tests for the main screen's tabs (home page, categories, discover page and reveal
 * list), run against the in-process shop server. home() builds a fresh MainActivity, stores it in
 * the main field and waits for the goods list, so screen(), tab() and assertStarted() act on the
 * activity built last. Tests that need a user log in first through StartUpTest.login. Some tests
 * stop and start the server to force failed loads, or call the API directly through get().
 */
package com.evdazo.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.activity.Area10Activity;
import com.evdazo.activity.BillShowListActivity;
import com.evdazo.activity.HeroActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.RechargeActivity;
import com.evdazo.activity.SearchKeyWordsActivity;
import com.evdazo.activity.SignInActivity;
import com.evdazo.activity.SignInActivity2;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;
import com.evdazo.server.Model;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.me.library.ui.H5Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import static com.evdazo.main.StartUpTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends ShopTestBase {
    MainActivity main;

    /**
     * Home counts as ready when a known goods title appears anywhere in the window. The home
     * fragment is then found by its tag.
     */
    HomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> texts(main.getWindow().getDecorView()).contains("Apple iPhone 7 32G"));
        return (HomeFragment) main.getFragmentManager().findFragmentByTag("fragment0");
    }

    List<String> screen() {
        return texts(main.getWindow().getDecorView());
    }

    /**
     * Clicks the i-th child of the bottom tab bar. In these tests, 1 is the category tab, 2 the
     * discover tab and 3 the reveal list.
     */
    void tab(int i) {
        ((ViewGroup) main.findViewById(R.id.bottom_tab_view)).getChildAt(i).performClick();
    }

    void assertStarted(Class<?> cls) {
        assertEquals(cls.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * Calls an API path directly with the current token appended after "&", so path must already
     * hold a query, as in "order/save/cart?goodsReleaseId=…". The body is thrown away; only the
     * server-side effect matters.
     */
    void get(String path) throws Exception {
        new URL(server.getApiBase() + path + "&token=" + MyApplication.getInstance().user.getToken()).openStream().close();
    }

    /**
     * True only when the whole text is three two-digit groups, such as "00:01:09". Texts like
     * "1:09" or "x00:01:09" do not match.
     */
    static boolean counting(String t) {
        return t.matches("\\d\\d:\\d\\d:\\d\\d");
    }

    /** J08: the home page shows banners, winners' roll, entry activities and hot goods; its tabs sort and page. */
    @Test
    public void homeShowsHeaderAndSortedPagedGoods() {
        HomeFragment home = home();
        await(() -> screen().stream().anyMatch(t -> t.startsWith("恭喜 ")) && screen().contains("每日领魔豆"));
        assertEquals(5, home.bannerImages.size());
        // Each tab's sort order is checked by comparing where two goods names fall in the screen's
        // text order.
        assertTrue(screen().indexOf("科沃斯扫地机器人") < screen().indexOf("Apple iPhone 7 32G"));
        // Logged out, no dialog may be showing over the home page.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        home.tabBarLayout.getChildAt(1).performClick();
        await(() -> screen().indexOf("100元京东E卡") < screen().indexOf("科沃斯扫地机器人"));
        // onLoadMore is called directly. On this tab the next page is empty, so the footer with no
        // more goods appears.
        home.onLoadMore();
        await(() -> screen().contains("没有更多了"));
        home.tabBarLayout.getChildAt(2).performClick();
        // Tab 2 leaves some goods out, so the test waits for one title to go and for the others to
        // appear.
        await(() -> !screen().contains("Apple iPhone 7 32G"));
        await(() -> screen().containsAll(List.of("MacBook Air 13英寸", "美的电饭煲 4L", "100元京东E卡")));
    }

    /** J09: the home shortcuts and the hot-activity icons open their screens. */
    @Test
    public void shortcutsAndIconsOpenTheirScreens() {
        HomeFragment home = home();
        // hotActivitiesTwo being set shows the entry data has arrived and the icons can be
        // clicked.
        await(() -> home.hotActivitiesTwo != null);
        // ids and screens are parallel arrays: the i-th shortcut must start the i-th screen.
        int[] ids = {R.id.home_header_feature_region10, R.id.home_header_feature_checkin,
                R.id.home_header_feature_poster, R.id.home_header_feature_recharge};
        Class<?>[] screens = {Area10Activity.class, SignInActivity2.class, BillShowListActivity.class, RechargeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertStarted(screens[i]);
        }
        home.secondEntryIconOne.performClick();
        Intent hero = nextStarted(main);
        assertEquals(HeroActivity.class.getName(), hero.getComponent().getClassName());
        // The hero screen receives categoryId 4 and the area's title as extras.
        assertEquals(4L, hero.getLongExtra("categoryId", 0));
        assertEquals("十元专区", hero.getStringExtra("title"));
        home.secondEntryIconThree.performClick();
        Intent h5 = nextStarted(main);
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(server.getPageBase() + "duoBaoGongLue.html", h5.getStringExtra("intent_url"));
        home.hotEntryIcon.performClick();
        // Logged out, the hot entry leads to login instead.
        assertStarted(LoginActivity.class);
    }

    /** J10: a logged-in user who has not signed in today is asked once; 签到 opens the sign-in page. */
    @Test
    public void signInPromptOncePerDay() throws Exception {
        // DialogUtil keeps its dialog in a static field. Clearing that field by reflection starts
        // this test with no stored dialog.
        java.lang.reflect.Field stale = com.me.library.popdialog.DialogUtil.class.getDeclaredField("dialog");
        stale.setAccessible(true);
        stale.set(null, null);
        login("13800000001");
        home();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The sign button both dismisses the prompt and starts the sign-in screen.
        d.findViewById(R.id.tv_sign).performClick();
        assertFalse(d.isShowing());
        assertStarted(SignInActivity.class);
        // After reset, getLatestDialog stays null unless a new dialog is shown, so the second
        // home() shows there is no second prompt on the same day.
        ShadowDialog.reset();
        home();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J13: the category tab lists the categories and each one's goods; its search box opens the keyword search. */
    @Test
    public void categoryTabShowsCategoriesAndTheirGoods() throws Exception {
        home();
        tab(1);
        // Waits for a goods row's total-needed text under the first category.
        await(() -> screen().contains("总需：5288"));
        CategoryGoodsFragment f = (CategoryGoodsFragment) main.getFragmentManager().findFragmentByTag("fragment1");
        assertEquals("全部商品", f.categories.get(0).getName());
        assertEquals(5, f.categories.size());
        ListView list = f.getView().findViewById(R.id.category_list_listview);
        // Clicks position 2 the way the list itself would, with a fresh row view from the adapter.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        await(() -> !texts(f.getView()).contains("Apple iPhone 7 32G"));
        await(() -> texts(f.getView()).containsAll(List.of("MacBook Air 13英寸", "罗技机械键盘 G610")));
        // With the server down, a failed load-more leaves pageNumber at 1 and keeps the rows
        // shown.
        server.stop();
        f.onLoadMore();
        await(() -> f.pageNumber == 1);
        assertTrue(texts(f.getView()).contains("MacBook Air 13英寸"));
        // A failed refresh, by contrast, empties the list.
        f.onRefresh();
        await(() -> !texts(f.getView()).contains("MacBook Air 13英寸"));
        server.start();
        pointAt(server);
        // After the restart, the retry button reloads the same category, and the category list
        // still has its 5 entries.
        f.getView().findViewById(R.id.error_retry).performClick();
        await(() -> texts(f.getView()).contains("MacBook Air 13英寸"));
        assertEquals(5, f.categories.size());
        main.showSearchInput().performClick();
        assertStarted(SearchKeyWordsActivity.class);
    }

    /** J16: the discover tab loads its H5 page with phoneKey and token; the page's bridge calls open screens. */
    @Test
    public void discoverTabLoadsPageWithBridge() throws Exception {
        login("13800000002");
        home();
        tab(2);
        await(() -> main.findViewById(R.id.webview) != null);
        BridgeWebView web = main.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL carries phoneKey first and the token last.
        assertTrue(url, url.startsWith(server.getPageBase() + "find/index.html?phoneKey="));
        assertTrue(url, url.endsWith("&token=" + MyApplication.getInstance().user.getToken()));
        // Builds one bridge message the way the page would: handler submitFromWeb, with openWay 5,
        // a name and the category id as url text.
        String data = new JSONObject().put("openWay", 5).put("name", "家用电器").put("url", "3").toString();
        String queue = new JSONArray().put(new JSONObject().put("handlerName", "submitFromWeb").put("data", data)).toString();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8").replace("+", "%20"));
        Intent hero = nextStarted(main);
        assertEquals(HeroActivity.class.getName(), hero.getComponent().getClassName());
        // openWay 5 opens the hero screen with the url as categoryId and the name as title.
        assertEquals(3L, hero.getLongExtra("categoryId", 0));
        assertEquals("家用电器", hero.getStringExtra("title"));
    }

    /** J17: 揭晓 shows revealed periods and counting-down ones; a countdown's end brings in the revealed result. */
    @Test
    public void openingsCountDownThenReveal() throws Exception {
        login("13800000003");
        // Takes a period of goods 10 with status 1 and buys all its usable shares through the API,
        // which moves it to status 2, counting down.
        Model.Period p = server.shop().periods.stream().filter(x -> x.goodsId == 10 && x.status == 1).findFirst().get();
        get("order/save/cart?goodsReleaseId=" + p.id + "&buyCount=" + p.usable);
        get("pay/goods/money/buy?cartIds=" + server.shop().carts.get(0).cId);
        assertEquals(2, p.status);
        home();
        tab(3);
        await(() -> screen().stream().anyMatch(HomeJobsTest::counting));
        List<String> s = screen();
        // Counts the revealed rows by their winner label. After the draw, this count must grow by
        // exactly one.
        long won = s.stream().filter(t -> t.startsWith("中奖者：")).count();
        int name = s.indexOf("100元京东E卡");
        // A revealed goods name must come before the first countdown in the screen's text order.
        assertTrue(name >= 0 && name < s.indexOf(s.stream().filter(HomeJobsTest::counting).findFirst().get()));
        GoodsOpenRecordFragment open = (GoodsOpenRecordFragment) main.getFragmentManager().findFragmentByTag("fragment3");
        // Binds one holder first to a counting-down row and then to a revealed row, as a recycled
        // list would. After the second bind, the head image must be visible again.
        RecyclerView.ViewHolder row = open.goodsOpenAdapter.onCreateViewHolder(new FrameLayout(main), 0);
        open.goodsOpenAdapter.bindViewHolder(row, open.goodsOpens.indexOf(open.goodsOpens.stream().filter(g -> g.getStatus() == 2).findFirst().get()));
        open.goodsOpenAdapter.bindViewHolder(row, open.goodsOpens.indexOf(open.goodsOpens.stream().filter(g -> g.getStatus() == 3).findFirst().get()));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.user_head_image).getVisibility());
        // drawNow runs the draw on the server, but the row keeps counting down until its timer
        // ends.
        server.drawNow();
        settle(500);
        assertTrue(screen().stream().anyMatch(HomeJobsTest::counting));
        // Advancing the main looper by 71 s runs the countdown out. The row then shows its winner,
        // and no countdown text is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(71));
        await(() -> screen().stream().filter(t -> t.startsWith("中奖者：")).count() == won + 1);
        assertFalse(screen().stream().anyMatch(HomeJobsTest::counting));
    }
}
