/*
 * Tests the browsing screens (the ten-yuan zone, a series page, keyword search and category
 * search) against the local server. Screens are checked through the texts of their visible views,
 * polled with await. List taps build a fresh row through the adapter and pass it to
 * performItemClick. A purchase is confirmed in the latest dialog and checked against the single
 * cart the server records. The activity started next is polled until one appears, and login is
 * borrowed from StartUpTest.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.global.MyApplication;
import com.evdazo.server.Model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.evdazo.main.StartUpTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BrowseJobsTest extends ShopTestBase {

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static void click(ListView list, int position) {
        // getView with a null convertView builds a new row, and the position is passed as both
        // position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static Intent started(Activity a) {
        // A one-element array lets the lambda keep the intent it found, and await polls until the
        // activity has started one.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }

    /**
     * Relies on the button's dialog being the latest one shown. The test waits until the server
     * holds exactly one cart and returns it.
     */
    Model.Cart buyFirst(Activity a, int button) {
        a.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.confirm).performClick();
        await(() -> server.shop().carts.size() == 1);
        return server.shop().carts.get(0);
    }

    /** J11: the ten-yuan zone lists only ten-yuan goods, pages on, and its buy button takes a period to payment. */
    @Test
    public void area10ListsTenYuanGoodsAndBuys() {
        login("13800000001");
        Area10Activity a = Robolectric.buildActivity(Area10Activity.class).setup().get();
        // One title arriving marks the first load, and the rest of the list is checked after it.
        await(() -> screen(a).contains("MacBook Air 13英寸"));
        await(() -> screen(a).containsAll(List.of("十元专区", "美的电饭煲 4L", "100元京东E卡")));
        assertFalse(screen(a).contains("Apple iPhone 7 32G"));
        // Loading more moves the page to 2. After a further second the zone holds 3 goods in all.
        a.onLoadMore();
        await(() -> a.page == 2);
        settle(1000);
        assertEquals(3, a.goods.size());
        Model.Cart cart = buyFirst(a, R.id.buy_button);
        assertEquals(a.goods.get(0).getId(), cart.goodsReleaseId);
        Intent pay = started(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The amount passed on is ten per share, for example 2 shares gives 20.
        assertEquals(cart.buyNum * 10, pay.getIntExtra("how_much", 0));
    }

    /** J12: a series page (HeroActivity) shows its title and the goods of its category. */
    @Test
    public void heroShowsSeriesGoods() {
        // The category id must be a long extra; the title is checked on the screen below.
        Intent i = new Intent(MyApplication.getInstance(), HeroActivity.class).putExtra("categoryId", 3L).putExtra("title", "家用电器");
        HeroActivity a = Robolectric.buildActivity(HeroActivity.class, i).setup().get();
        await(() -> screen(a).contains("科沃斯扫地机器人"));
        await(() -> screen(a).containsAll(List.of("家用电器", "美的电饭煲 4L", "飞利浦吹风机")));
        assertFalse(screen(a).contains("Apple iPhone 7 32G"));
    }

    /** J14: keyword search shows the hot words, searches by a typed or tapped word and buys from the results. */
    @Test
    public void keywordSearchShowsHotWordsAndResults() {
        login("13800000002");
        SearchKeyWordsActivity a = Robolectric.buildActivity(SearchKeyWordsActivity.class).setup().get();
        await(() -> screen(a).containsAll(List.of("iPhone", "MacBook", "京东卡")));
        // Finds the index of the hot word "话费" in keyWords and taps that row, which fills the
        // search box and runs the search.
        click(a.findViewById(R.id.keywords_lv), a.keyWords.indexOf(a.keyWords.stream().filter(k -> k.getName().equals("话费")).findFirst().get()));
        await(() -> screen(a).contains("50元话费充值卡"));
        assertEquals("话费", a.searchInput.getText().toString());
        a.searchInput.setText("华为");
        // Clicking the view returned by showThirdDropdown runs a search with the typed word.
        a.showThirdDropdown().performClick();
        await(() -> screen(a).contains("华为 P9 64G"));
        assertFalse(screen(a).contains("50元话费充值卡"));
        Model.Cart cart = buyFirst(a, R.id.add_button);
        assertEquals(a.goods.get(0).getId(), cart.goodsReleaseId);
        assertEquals(PayActivity.class.getName(), started(a).getComponent().getClassName());
    }

    /** J14: searching with an empty box is refused with a hint and sends nothing. */
    @Test
    public void emptyKeywordIsRefused() {
        SearchKeyWordsActivity a = Robolectric.buildActivity(SearchKeyWordsActivity.class).setup().get();
        // A box holding only spaces counts as empty.
        a.searchInput.setText("  ");
        a.showThirdDropdown().performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        settle(500);
        // Nothing was loaded, even after half a second of looper time.
        assertTrue(a.goods.isEmpty());
    }

    /** J15: the category search page lists categories and goods; a category narrows them and + adds to the cart. */
    @Test
    public void categorySearchNarrowsAndAddsToCart() throws Exception {
        login("13800000003");
        SearchCategoryActivity a = Robolectric.buildActivity(SearchCategoryActivity.class).setup().get();
        await(() -> screen(a).containsAll(List.of("全部商品", "Apple iPhone 7 32G")));
        // The list shows five categories, and a tap on the last row narrows the goods.
        assertEquals(5, a.categories.size());
        click(a.findViewById(R.id.category_lv), 4);
        await(() -> !screen(a).contains("Apple iPhone 7 32G"));
        await(() -> screen(a).containsAll(List.of("50元话费充值卡", "100元京东E卡")));
        // With the server stopped, the refresh fails and the goods vanish. Restarting it and
        // pointing the app at it again lets the retry button reload them.
        server.stop();
        a.onHeaderRefresh(a.refreshView);
        await(() -> !screen(a).contains("50元话费充值卡"));
        server.start();
        pointAt(server);
        a.findViewById(R.id.retry).performClick();
        await(() -> screen(a).contains("50元话费充值卡"));
        // The retry keeps the same five categories rather than adding them again.
        assertEquals(5, a.categories.size());
        // The add button puts the first listed good into the server's cart.
        a.findViewById(R.id.add_cart).performClick();
        await(() -> server.shop().carts.size() == 1);
        assertEquals(a.goods.get(0).getId(), server.shop().carts.get(0).goodsReleaseId);
    }
}
