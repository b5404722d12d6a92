/*
 * Robolectric tests for app start: the splash, restoring a saved login, the tab bar, back-to-exit,
 * the launch ad, the notice and update dialogs, and the timed background refresh. cfg() steers
 * behaviour by editing the server's config objects before MainActivity is built. idle() moves time
 * by advancing the main looper's clock, so delayed tasks run. login() logs in through UserApi and
 * waits for the app's flag; it is public and static because HomeJobsTest calls it too.
 */
package com.evdazo.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.ab.view.sliding.AbBottomTabView;
import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.activity.HeroActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.google.gson.JsonObject;
import com.me.library.ui.H5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartUpTest extends ShopTestBase {

    /**
     * The callback is empty, so success shows only as MyApplication.isLogin turning true. The
     * password is fixed at 123456, and the result is the id of the user now logged in.
     */
    public static long login(String mobile) {
        new UserApi(MyApplication.getInstance()).login(mobile, "123456", true, new ResponseCallback() { });
        await(() -> MyApplication.getInstance().isLogin);
        return MyApplication.getInstance().user.getId();
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due. idle(0) runs only
     * the tasks already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the named object inside the server's config tree, so addProperty on it changes the
     * stored config that later requests read.
     */
    JsonObject cfg(String name) {
        return server.shop().cfg.getAsJsonObject(name);
    }

    /**
     * Waits for any AlertDialog to appear and returns the newest one.
     */
    static AlertDialog dialog() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** J01: the splash leads on to the main screen, whose home tab shows the shop's goods and the five tabs. */
    @Test
    public void launcherOpensMainWithGoods() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The splash moves on after a delay, and 1.5 s is enough for it here.
        settle(1500);
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // MainActivity is built with the very intent the splash sent.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> screenText(main).contains("Apple iPhone 7 32G"));
        String text = screenText(main);
        for (String tab : new String[]{"夺宝", "分类", "发现", "揭晓", "我的"}) {
            assertTrue(tab, text.contains(tab));
        }
    }

    /** J02: a saved login (user, token) comes back from the preferences when the application starts. */
    @Test
    public void applicationRestoresSavedLogin() {
        long id = login("13800000002");
        MyApplication app = MyApplication.getInstance();
        String token = app.user.getToken();
        // Wipes the in-memory login, so only the saved preferences can bring it back when onCreate
        // runs again.
        app.isLogin = false;
        app.user = null;
        app.onCreate();
        assertTrue(app.isLogin);
        assertEquals(id, app.user.getId());
        assertEquals(token, app.user.getToken());
        assertEquals("小鱼儿", app.user.getNickname());
        // onCreate also initialises the image loader.
        assertTrue(com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited());
    }

    /** J03: the tabs switch their fragments; 我的 asks for a login (8000/9000), then opens with the unread badge. */
    @Test
    public void tabsSwitchAndMineOpensAfterLogin() {
        // needReload is static. Clearing it first lets the later wait show that this login set it.
        MyApplication.needReload = false;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        AbBottomTabView bar = main.findViewById(R.id.bottom_tab_view);
        bar.getChildAt(1).performClick();
        await(() -> screenText(main).contains("全部商品"));
        assertFalse(screenText(main).contains("人气商品"));
        bar.getChildAt(3).performClick();
        await(() -> screenText(main).contains("幸运号码："));
        assertFalse(screenText(main).contains("全部商品"));
        bar.getChildAt(4).performClick();
        // Logged out, tab 4 starts login for a result with request code 8000. The selection stays
        // on tab 3, the last tab opened.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(8000, asked.requestCode);
        assertEquals(3, main.currentTab);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked.intent).setup().get();
        ((EditText) login.findViewById(R.id.mobile_edit)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);
        // A successful login finishes with result 9000.
        assertEquals(9000, shadowOf(login).getResultCode());
        // The expected badge count is the number of this user's mails whose status is not 2.
        long unread = server.shop().mails.stream().filter(m -> m.userid == MyApplication.getInstance().user.getId() && m.status != 2).count();
        await(() -> MyApplication.needReload && MyApplication.messageCount == unread);
        // Handing the result back and then pausing and resuming lets MainActivity act on it; tab 4
        // is selected afterwards.
        shadowOf(main).receiveResult(asked.intent, 9000, null);
        c.pause().resume();
        assertEquals(4, main.currentTab);
        await(() -> screenText(main).contains("好运来"));
        assertEquals(String.valueOf(unread), bar.getBadgeView(4).getText().toString());
    }

    /** J03: the first back press only warns; a second one within 2 s finishes and exits. */
    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // System.exit would end the test JVM, so a security manager turns an exit into a
        // SecurityException carrying the status. checkPermission is left empty so that the old
        // manager can be put back.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if the second press did not call exit.
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(main.isFinishing());
    }

    /** J04: the launch ad shows over home with its skip countdown, opens its target by openWay and goes at 0. */
    @Test
    public void launchAdCountsDownAndOpensTarget() {
        // openWay 5 with adUrl "2" and bannerName makes the ad's target the hero screen for
        // category 2, with that title.
        cfg("launcher").addProperty("adOpenWay", 5);
        cfg("launcher").addProperty("adUrl", "2");
        cfg("launcher").addProperty("bannerName", "电脑办公");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.bannerImage.getVisibility() == View.VISIBLE);
        idle(1500);
        // After 1.5 s the label reads a digit from 1 to 3 before 跳过, so the countdown is still
        // running.
        assertTrue(main.skipText.getText().toString(), main.skipText.getText().toString().matches("[1-3] 跳过"));
        main.bannerImage.performClick();
        Intent hero = nextStarted(main);
        assertEquals(HeroActivity.class.getName(), hero.getComponent().getClassName());
        assertEquals(2L, hero.getLongExtra("categoryId", 0));
        assertEquals("电脑办公", hero.getStringExtra("title"));
        // Six more seconds run the countdown to 0, which hides both the ad and its label.
        idle(6000);
        assertEquals(View.GONE, main.bannerImage.getVisibility());
        assertEquals(View.GONE, main.skipText.getVisibility());
    }

    /** J04: the ad's 魔豆 target asks a logged-out user to log in; 跳过 closes the ad at once. */
    @Test
    public void launchAdLoginTargetAndSkip() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.bannerImage.getVisibility() == View.VISIBLE);
        // With the default config and no login, the ad's target leads to login.
        main.bannerImage.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.skipText.performClick();
        assertEquals(View.GONE, main.bannerImage.getVisibility());
    }

    /** J05: the notice pops up 6 s after start, at most count times per notice; 确定 opens its target. */
    @Test
    public void noticeShowsOnceAndOpensTarget() {
        // openWay 1 on the notice points at the task page, shown in an H5 screen.
        cfg("notice").addProperty("adOpenWay", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notice is due 6 s after start.
        idle(6000);
        AlertDialog d = dialog();
        assertEquals("公告", shadowOf(d).getTitle().toString());
        assertEquals("欢迎使用一元夺宝！\n每天签到可领魔豆。", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the work posted by the click, so the started intent is recorded.
        idle(0);
        Intent h5 = nextStarted(main);
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("任务说明", h5.getStringExtra("intent_title"));
        assertEquals(server.getPageBase() + "taskIntroduction.html", h5.getStringExtra("intent_url"));
        // A second MainActivity shows no alert after the same wait, because the notice has already
        // been shown its allowed number of times.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(6000);
        settle(1500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** J05: an image notice shows the ad dialog; tapping the image closes it and opens the target. */
    @Test
    public void imageNoticeOpensTarget() {
        // type 2 turns the notice into an image dialog instead of an AlertDialog, and openWay 5
        // with adUrl "3" aims it at category 3.
        cfg("notice").addProperty("type", 2);
        cfg("notice").addProperty("adOpenWay", 5);
        cfg("notice").addProperty("adUrl", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(6000);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.image).performClick();
        assertFalse(d.isShowing());
        Intent hero = nextStarted(main);
        assertEquals(HeroActivity.class.getName(), hero.getComponent().getClassName());
        assertEquals(3L, hero.getLongExtra("categoryId", 0));
    }

    /** J06: a newer version on the server brings the update dialog, whose 更新 opens the download page. */
    @Test
    public void newerVersionShowsUpdateDialog() {
        // status 0 turns the notice off, so the only alert is the update dialog.
        cfg("notice").addProperty("status", 0);
        cfg("version").addProperty("newNumber", "1.1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version check is due within 30 s of start.
        idle(30000);
        AlertDialog d = dialog();
        assertEquals("检查到新版本", shadowOf(d).getTitle().toString());
        assertTrue(shadowOf(d).getMessage().toString().startsWith("修复已知问题"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent view = nextStarted(main);
        // 更新 opens the download page with a plain VIEW intent.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.getPageBase() + "download.html", view.getDataString());
    }

    /** J06: a forced update keeps its dialog open after 更新. */
    @Test
    public void forcedUpdateStaysOpen() {
        cfg("notice").addProperty("status", 0);
        cfg("version").addProperty("newNumber", "2.0.0");
        // coerce 1 marks the update as forced.
        cfg("version").addProperty("coerce", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(30000);
        AlertDialog d = dialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted(main).getAction());
        assertTrue(d.isShowing());
    }

    /** J07: 30 s after start the server's unread count shows on the 我的 badge and the login log is sent. */
    @Test
    public void backgroundRefreshShowsUnreadBadgeAndLogsLogin() {
        // With the notice off and no newer version set, no alert dialog may show during this test.
        cfg("notice").addProperty("status", 0);
        long id = login("13800000001");
        long unread = server.shop().mails.stream().filter(m -> m.userid == id && m.status != 2).count();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = ((AbBottomTabView) main.findViewById(R.id.bottom_tab_view)).getBadgeView(4);
        // The badge stays hidden until the 30 s refresh brings the count in.
        assertFalse(badge.getVisibility() == View.VISIBLE);
        idle(30000);
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread), badge.getText().toString());
        await(() -> server.shop().loginLogs.size() == 1);
        // The single login log record names this user's id.
        assertTrue(server.shop().loginLogs.get(0).contains("user=" + id));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
