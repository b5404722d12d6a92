/*
 * Tests library screens and helpers: H5 pages and their JavaScript bridge, the multi-image picker,
 * avatar capture and crop, the city picker, dialog helpers, the empty-list suggestions, countdowns
 * and the test screen. Before each test four small PNG files are written to the camera folder and
 * scanned into the picture store, so album and gallery flows have real entries. pageCalls feeds a
 * bridge message through the WebView client the way a page would, and screens started from these
 * calls are read back with nextStarted or the for-result queue. find searches view trees, spin
 * turns a NumberPicker with its listener fired, and back sends a full back press to a dialog.
 * Server state is read through server.shop(), and login waits on MyApplication's flag.
 */
package com.me.library.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.activity.AddressActivity;
import com.evdazo.activity.FeedbackActivity;
import com.evdazo.activity.FeedbackActivity_v2;
import com.evdazo.activity.HeroActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.activity.RechargeActivity;
import com.evdazo.activity.SettingActivity;
import com.evdazo.activity.UserInfoActivity;
import com.evdazo.activity.WinRecordActivity;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;
import com.evdazo.server.Model;
import com.me.library.countdown.CountDownHelper;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.popdialog.DroupDownButton;
import com.me.library.test.TestActivity;
import com.me.library.ui.album.activity.AlbumActivity;
import com.me.library.ui.album.activity.ShowAllPhoto;
import com.open.hlistview.widget.HListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LibraryJobsTest extends ShopTestBase {

    /** The phone's camera folder holds four pictures, known to its picture store. */
    final List<Uri> pictures = new ArrayList<>();

    /**
     * Writes four blank 40 by 30 PNGs, p0 to p3, and keeps their content URIs in that order, so
     * pictures.get(2) is p2.png.
     */
    @Before
    public void pictures() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        for (int i = 0; i < 4; i++) {
            File f = new File(dir, "p" + i + ".png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            pictures.add(MediaStore.scanFile(RuntimeEnvironment.getApplication().getContentResolver(), f));
        }
    }

    /**
     * The callback is empty, so completion is detected by polling MyApplication's login flag
     * instead.
     */
    static void login(String mobile, String password) {
        new UserApi(RuntimeEnvironment.getApplication()).login(mobile, password, true, new ResponseCallback() { });
        await(() -> MyApplication.getInstance().isLogin);
    }

    /**
     * Linear scan of the server's users; returns null when no user has that mobile number.
     */
    Model.User serverUser(String mobile) {
        for (Model.User u : server.shop().users) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    static void pageCalls(WebView web, String data) throws Exception {
        String queue = new JSONArray().put(new JSONObject().put("handlerName", "submitFromWeb").put("data", data).put("callbackId", "cb_1")).toString();
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(queue));
    }

    static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** J53: an H5 page shows its title, loads its URL with parameters, phoneKey and token; its bridge calls open their screens; a confirmed payment shows the reward dialog. */
    @Test
    public void h5PageBridgeOpensScreens() throws Exception {
        login("13800000001", "123456");
        String url = server.getPageBase() + "webpage/charge.html";
        // Parameter keys and values are parallel arrays, so from pairs with app and v with 2.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("intent_title", "充值优惠")
                .putExtra("intent_url", url).putExtra("intent_params_key", new String[]{"from", "v"})
                .putExtra("intent_params_value", new String[]{"app", "2"});
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class, start).setup();
        H5Activity h5 = page.get();
        assertTrue(screenText(h5).contains("充值优惠"));
        String loaded = Shadows.shadowOf(h5.webView).getLastLoadedUrl();
        // The expected order is the given parameters first, then phoneKey, and the token last.
        assertTrue(loaded, loaded.startsWith(url + "?from=app&v=2&phoneKey="));
        assertTrue(loaded.endsWith("&token=" + MyApplication.getInstance().user.getToken()));

        // Code 0 with a list is expected to open RechargeActivity with size 2 and amountN and
        // couponN extras counted from 0, so amount1 and coupon1 are 50 and 5 from the second
        // entry.
        pageCalls(h5.webView, "{\"code\":0,\"list\":[{\"amount\":\"20\",\"coupon\":\"2\"},{\"amount\":\"50\",\"coupon\":\"5\"}]}");
        // The bridge's reply to the page is expected to show up as the WebView's last loaded URL,
        // carrying the response text.
        assertTrue(Shadows.shadowOf(h5.webView).getLastLoadedUrl().contains("submitFromWeb exe, response data from Java"));
        Intent recharge = nextStarted(h5);
        assertEquals(RechargeActivity.class.getName(), started(recharge));
        assertEquals(2, recharge.getIntExtra("size", 0));
        assertEquals("50", recharge.getStringExtra("amount1"));
        assertEquals("5", recharge.getStringExtra("coupon1"));

        pageCalls(h5.webView, "{\"code\":1000,\"id\":1003}");
        Intent detail = nextStarted(h5);
        assertEquals(ProductDetailsActivity_v2.class.getName(), started(detail));
        assertEquals(1003L, detail.getLongExtra("goodsReleaseId", 0));
        assertTrue(detail.getBooleanExtra("fromBanner", false));

        // Code 1001 opens HeroActivity, and the category id arrives as a long extra.
        pageCalls(h5.webView, "{\"code\":1001,\"categoryId\":2,\"title\":\"电脑办公\"}");
        Intent hero = nextStarted(h5);
        assertEquals(HeroActivity.class.getName(), started(hero));
        assertEquals(2L, hero.getLongExtra("categoryId", 0));

        MyApplication.isDebug = true;// a payment made from the page was confirmed
        // Pausing and resuming runs the check on resume, which is expected to show the reward
        // dialog when the debug flag is set.
        page.pause().resume();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(texts(reward.getWindow().getDecorView()).get(0).startsWith("已获得"));
        reward.findViewById(R.id.got_it).performClick();
        assertFalse(reward.isShowing());
    }

    /** J53: a bridge login call asks for login and reloads the page with the new token; H5Activity2 hands other schemes out. */
    @Test
    public void h5LoginCallAndPlainPage() throws Exception {
        String url = server.getPageBase() + "credit/index.html";
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, new Intent().putExtra("intent_title", "魔豆明细")
                .putExtra("intent_url", url)).setup().get();
        // Without a logged-in user the page URL carries no token parameter.
        assertFalse(Shadows.shadowOf(h5.webView).getLastLoadedUrl().contains("token="));
        // Code -1000 from the page is expected to ask for login with request code 8000.
        pageCalls(h5.webView, "{\"code\":-1000}");
        ShadowActivity.IntentForResult ask = Shadows.shadowOf(h5).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started(ask.intent));
        assertEquals(8000, ask.requestCode);
        login("13800000002", "123456");
        // Login happens before the result arrives so a token exists; result code 9000 must make
        // the page reload with that token appended.
        Shadows.shadowOf(h5).receiveResult(ask.intent, 9000, null);
        assertTrue(Shadows.shadowOf(h5.webView).getLastLoadedUrl().endsWith("&token=" + MyApplication.getInstance().user.getToken()));

        H5Activity2 pay = Robolectric.buildActivity(H5Activity2.class, new Intent().putExtra("intent_url", server.getPageBase() + "cashier.html")
                .putExtra("intent_params_key", new String[]{"orderNum"}).putExtra("intent_params_value", new String[]{"P1"})).setup().get();
        // H5Activity2 is expected to load the URL with only the given parameters, with no phoneKey
        // or token.
        assertEquals(server.getPageBase() + "cashier.html?orderNum=P1", Shadows.shadowOf(pay.webView).getLastLoadedUrl());
        // A non-http scheme is expected to be handed out as an ACTION_VIEW intent carrying the
        // same URL.
        Shadows.shadowOf(pay.webView).getWebViewClient().shouldOverrideUrlLoading(pay.webView, "alipays://platformapi/startapp?x=1");
        Intent out = nextStarted(pay);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("alipays://platformapi/startapp?x=1", out.getDataString());
    }

    /** J54: the multi-image picker adds a camera shot and album pictures up to its limit, shown as thumbnails. */
    @Test
    public void multiPickerCameraAndAlbumUpToLimit() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        GridView grid = feedback.findViewById(R.id.des_image_grid);
        // An empty picker shows a single cell, the add cell.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertTrue(((PicMutiSelectActivity) feedback).popupWindow.isShowing());
        ((PicMutiSelectActivity) feedback).popupWindow.getContentView().findViewById(R.id.ok).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera answers with a thumbnail bitmap in the data extra, which becomes the first
        // picture and makes two cells.
        Shadows.shadowOf(feedback).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(null, 1, 0);
        ((PicMutiSelectActivity) feedback).popupWindow.getContentView().findViewById(R.id.albumBtn).performClick();
        ShadowActivity.IntentForResult album = Shadows.shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(22, album.requestCode);
        AlbumActivity folders = Robolectric.buildActivity(AlbumActivity.class, album.intent).setup().get();
        GridView folderGrid = find(folders.getWindow().getDecorView(), GridView.class);
        View row = folderGrid.getAdapter().getView(0, null, folderGrid);
        // The first folder row must be the camera folder with the four pictures written in setup.
        assertTrue(texts(row).toString(), texts(row).contains("Camera") && texts(row).contains("4"));
        row.performClick();
        ShowAllPhoto photos = Robolectric.buildActivity(ShowAllPhoto.class, nextStarted(folders)).setup().get();
        // One of three is already taken by the camera shot, so three is the picker's limit.
        assertTrue(screenText(photos).contains("完成(1/3)"));
        GridView photoGrid = find(photos.getWindow().getDecorView(), GridView.class);
        // Child 1 of each cell is the select toggle; only two more pictures fit, so the third
        // click must raise the limit toast.
        for (int i = 0; i < 3; i++) {
            ((FrameLayout) photoGrid.getAdapter().getView(i, null, photoGrid)).getChildAt(1).performClick();
        }
        settle(200);
        assertEquals("最多选择3张图片", ShadowToast.getTextOfLatestToast());
        assertTrue(screenText(photos).contains("完成(3/3)"));
        find(photos.getWindow().getDecorView(), android.widget.Button.class, "完成(3/3)").performClick();
        assertTrue(photos.isFinishing() && folders.isFinishing());

        // The album result carries no data, so the picked pictures must reach the feedback screen
        // some other way than this intent.
        Shadows.shadowOf(feedback).receiveResult(album.intent, Activity.RESULT_OK, null);
        // Three pictures fill the limit; the fourth cell is the add cell, whose thumbnail is
        // expected to be hidden.
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.pic_thumbnail)).getDrawable());
        }
        assertEquals(View.GONE, grid.getAdapter().getView(3, null, grid).findViewById(R.id.pic_thumbnail).getVisibility());
    }

    /** J55: the avatar picker takes a photo, crops it and the saved thumbnail is uploaded as the user's head. */
    @Test
    public void avatarPhotoCroppedAndUploaded() throws Exception {
        login("13800000002", "123456");
        final Model.User me = serverUser("13800000002");
        // The server's user object is read again later, so a changed heading shows that the upload
        // reached the server.
        final String before = me.heading;
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.rel_avatar).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        choose.findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(info).getNextStartedActivityForResult();
        // Camera requests use 1001 and crop requests 1002.
        assertEquals(1001, camera.requestCode);
        takePhoto(info, camera.intent);
        // The crop request is expected only after queued main-thread work runs, so a short settle
        // comes before reading it.
        settle(100);
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(info).getNextStartedActivityForResult();
        assertEquals(1002, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertTrue(crop.intent.getData().getPath().endsWith("head_img.jpg"));
        Shadows.shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertNotNull(((ImageView) info.findViewById(R.id.iv_avatar)).getDrawable());
        // The upload is asynchronous, so the test polls the server's user record until the heading
        // changes.
        await(() -> !before.equals(me.heading));
    }

    /** J55: a gallery pick is resolved through the picture store into the crop; a cancelled crop changes nothing; a link with no picture path is skipped. */
    @Test
    public void galleryPickGoesToCrop() {
        login("13800000002", "123456");
        String before = serverUser("13800000002").heading;
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.rel_avatar).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_pick_pic).performClick();
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Shadows.shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(pictures.get(2)));
        settle(100);
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(info).getNextStartedActivityForResult();
        assertTrue(crop.intent.getData().getPath().endsWith("/DCIM/Camera/p2.png"));
        // A cancelled crop must not upload anything; the settle gives any stray upload time to
        // show up before the heading is compared.
        Shadows.shadowOf(info).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        settle(300);
        assertEquals(before, serverUser("13800000002").heading);

        // A URI from another provider and one naming a row that does not exist both have no file
        // path, so neither may start a crop.
        Shadows.shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.other.gallery/pictures/7")));
        Shadows.shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(pictures.get(3) + "9")));
        settle(100);
        assertEquals(null, Shadows.shadowOf(info).getNextStartedActivityForResult());

        FeedbackActivity_v2 feedback = Robolectric.buildActivity(FeedbackActivity_v2.class).setup().get();
        // The same unresolvable gallery answer on FeedbackActivity_v2 must be skipped without
        // closing the screen.
        feedback.findViewById(R.id.clear_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_pick_pic).performClick();
        Shadows.shadowOf(feedback).receiveResult(Shadows.shadowOf(feedback).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.other.gallery/pictures/7")));
        settle(100);
        assertFalse(feedback.isFinishing());
    }

    /** J56: the city picker offers provinces, their cities and counties from the bundled list and fills the region. */
    @Test
    public void cityPickerFillsRegion() {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The bundled city list loads asynchronously, and the picker needs it before the region is
        // clicked.
        await(() -> address.isLoaded);
        TextView region = address.findViewById(R.id.region_text);
        region.performClick();
        assertTrue(((PickCityActivity) address).pickerView.isShowing());
        LinearLayout root = (LinearLayout) ((PickCityActivity) address).pickerView.getContentView();
        // The picker's content view has the confirm button as child 0 and the row of province,
        // city and county wheels as child 1.
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        NumberPicker province = (NumberPicker) wheels.getChildAt(0);
        assertEquals("[北京市, 上海市, 广东省, 浙江省]", java.util.Arrays.toString(province.getDisplayedValues()));
        // Turning a wheel refills the wheel after it, so the province is set first: index 2, then
        // city 1, then county 1, gives the third province, its second city and that city's second
        // county, joined with hyphens.
        spin(province, 2);
        spin((NumberPicker) wheels.getChildAt(1), 1);
        NumberPicker county = (NumberPicker) wheels.getChildAt(2);
        assertEquals("[福田区, 南山区, 宝安区]", java.util.Arrays.toString(county.getDisplayedValues()));
        spin(county, 1);
        root.getChildAt(0).performClick();
        assertFalse(((PickCityActivity) address).pickerView.isShowing());
        assertEquals("广东省-深圳市-南山区", region.getText().toString());
    }

    /**
     * Android dialogs act on back only on a key up that is tracking and not cancelled, so the up
     * event carries FLAG_TRACKING after the down event.
     */
    static void back(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
    }

    /**
     * NumberPicker.setValue does not notify listeners, so the private setValueInternal is called
     * with notify true to fire the value-change listener the picker depends on.
     */
    static void spin(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** J57: dialogs open one at a time at their size, a blocked dialog ignores back, the title dropdown toggles; back closes the loading dialog, then leaves the page. */
    @Test
    public void dialogHelpers() {
        login("13800000001", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.logout_btn).performClick();
        // Not shown from the logout button; the helper is called directly to check that it opens
        // at 90 percent of the screen width, truncated to int.
        CustomDialog logout = DialogUtil.showWrapDialog(setting, R.layout.dialog_daily_sign_prompt, false);
        assertNotNull(logout.findViewById(R.id.right_action));
        int screen = setting.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals((int) (screen * 0.9), logout.getWindow().getAttributes().width);
        back(logout);
        assertFalse(logout.isShowing());

        // A message dialog with no buttons given hides its close icon, ignores back, and closes
        // only through its confirm button.
        CustomDialog blocked = DialogUtil.showMessageDialog(setting, "正在发送...", null, false);
        assertEquals("[正在发送...]", texts(blocked.getWindow().getDecorView()).subList(0, 1).toString());
        assertEquals(View.GONE, blocked.findViewById(R.id.cha).getVisibility());
        back(blocked);
        assertTrue(blocked.isShowing());
        blocked.findViewById(R.id.queding).performClick();
        assertFalse(blocked.isShowing());

        // The header panel has to be shown before the dropdown title can be placed in it.
        setting.showHeaderPanel();
        DroupDownButton title = setting.showSecondDropdown();
        title.setText("设置中心");
        assertTrue(screenText(setting).contains("设置中心"));
        ImageView arrow = title.findViewById(R.id.arrow_image);
        final int[] clicks = {0};
        // Each click flips the arrow and calls the listener, so two clicks go up then down and
        // count 2.
        title.setDroupDownOnClickListener(() -> clicks[0]++);
        title.performClick();
        assertEquals(R.drawable.toggle_arrow_up, Shadows.shadowOf(arrow.getDrawable()).getCreatedFromResId());
        title.performClick();
        assertEquals(R.drawable.toggle_arrow_down, Shadows.shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertEquals(2, clicks[0]);

        // The first back closes the loading dialog, the settle lets that close run, and only the
        // second back reaches the activity and finishes it.
        setting.showLoadingDialog();
        back(ShadowAlertDialog.getLatestAlertDialog());
        settle(100);
        setting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        setting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(setting.isFinishing());
    }

    /** J59: an empty list shows the "you may like" strip from the server; a liked product opens its page. */
    @Test
    public void emptyViewLikesOpenProduct() {
        // This account is expected to have no wins, so the record screen shows its empty layout.
        login("13800000005", "test123");
        WinRecordActivity wins = Robolectric.buildActivity(WinRecordActivity.class).setup().get();
        // The empty layout is created and its strip filled from the server asynchronously, so both
        // are awaited.
        await(() -> wins.emptyLayout != null && ((HListView) wins.emptyLayout.findViewById(R.id.coverflow)).getAdapter().getCount() > 0);
        HListView strip = wins.emptyLayout.findViewById(R.id.coverflow);
        assertTrue(screenText(wins).contains("你还没有中奖纪录哦"));
        // Child 1 of each strip row is the clickable product view that holds its name.
        ViewGroup row = (ViewGroup) strip.getChildAt(0);
        String name = texts(row.getChildAt(1)).get(0);
        row.getChildAt(1).performClick();
        Intent detail = nextStarted(wins);
        assertEquals(ProductDetailsActivity_v2.class.getName(), started(detail));
        long id = detail.getLongExtra("goodsReleaseId", 0);
        // Maps the started goods release id to its period and then to its goods, and returns at
        // the first match; if no period matches, the loop falls through to the error.
        for (Model.Period p : server.shop().periods) {
            if (p.id == id) {
                for (Model.Goods g : server.shop().goods) {
                    if (g.id == p.goodsId) {
                        assertEquals(g.name, name);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no period " + id);
    }

    /** Library parts of the home tabs: the discover page's bridge skips an id that is no number; a period's new countdown replaces the old one. */
    @Test
    public void discoverBridgeAndCountdownReplace() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_tab_view)).getChildAt(2).performClick();
        await(() -> main.findViewById(R.id.webview) != null);
        WebView web = main.findViewById(R.id.webview);
        // Open way 4 with an empty URL and open way 5 with a URL that is no number must both start
        // nothing.
        pageCalls(web, "{\"openWay\":4,\"name\":\"\",\"url\":\"\"}");
        pageCalls(web, "{\"openWay\":5,\"name\":\"家用电器\",\"url\":\"jiadian\"}");
        assertEquals(null, nextStarted(main));

        final List<String> finished = new ArrayList<>();
        TextView first = new TextView(main);
        TextView second = new TextView(main);
        // Both countdowns use id 7001, so the second getInstance replaces the first and only the
        // new finish callback may run; idling two seconds covers the 1000 ms countdown.
        CountDownHelper.getInstance(7001, () -> finished.add("old")).start(1000, first, 1);
        CountDownHelper.getInstance(7001, () -> finished.add("new")).start(1000, second, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[new]", finished.toString());
        assertEquals("揭晓中", second.getText().toString());
    }

    /** J60: the library's test screen shows the hot goods of the shop, the best-selling first. */
    @Test
    public void testScreenShowsHotGoods() {
        // Keeps the status 1 period with the largest sell count; on a tie the earlier one stays,
        // and with no status 1 period hottest stays null and the next loop throws.
        Model.Period hottest = null;
        for (Model.Period p : server.shop().periods) {
            hottest = p.status == 1 && (hottest == null || p.sell > hottest.sell) ? p : hottest;
        }
        String name = null;
        for (Model.Goods g : server.shop().goods) {
            // Keeps the name of the last goods whose id matches, or null if none does.
            name = g.id == hottest.goodsId ? g.name : name;
        }
        final TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        final String first = name;
        await(() -> screenText(test).contains(first));
    }

    static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    /**
     * Depth-first search in pre-order that returns the first view of the given type and, when text
     * is given, with exactly that text; a text match casts to TextView, so the type must then be a
     * TextView. Returns null when nothing matches.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
