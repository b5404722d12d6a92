/*
 * Tests that push messages delivered to MyReceiver and WeChat answers delivered to WXEntryActivity
 * lead to the right screens and login state. Each push is fed straight into onReceive, and the
 * activity the application then starts is read from Robolectric's started-activity queue. That
 * screen is then built from the same intent to follow clicks onward. The queue is shared by every
 * push in a test, so it is cleared once after MainActivity starts and then read exactly once per
 * push. The WeChat tests check MyApplication's login flag and the test server's user list, using
 * the server, await, settle, screenText and nextStarted inherited from ShopTestBase.
 */
package com.evdazo.receiver;

import android.app.Activity;
import android.content.Intent;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.activity.ConponActivity;
import com.evdazo.activity.DialogRedActivity;
import com.evdazo.activity.DialogWinActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.activity.WinRecordActivity;
import com.evdazo.duobao.wxapi.WXEntryActivity;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;
import com.me.library.ui.H5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PushJobsTest extends ShopTestBase {

    /**
     * Calls onReceive directly, with the application as context and the JSON string under
     * JPushInterface.EXTRA_EXTRA, then pops the next activity the application was asked to start;
     * Robolectric returns null when nothing was started.
     */
    private Intent push(String action, String extra) {
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Throws a NullPointerException for a null intent or an implicit one without a component,
     * which makes a missing start fail the test.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** J51: a win notice, a red packet and an ad push delivered to MyReceiver lead to their screens. */
    @Test
    public void pushesOpenTheirScreens() {
        // Home is built first so the final assertion can check that none of the pushes closed it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting MainActivity may itself queue started activities; without clearing them, the
        // first push() would return one of those instead of the receiver's start.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // A type 3 message carries the period number and goods name, and the win dialog is
        // expected to show both.
        Intent win = push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"3\",\"periods\":\"1000023\",\"goodsName\":\"华为 P9 64G\"}");
        // The dialog is built from the intent the receiver produced, so it sees exactly the extras
        // the receiver copied over.
        DialogWinActivity winScreen = Robolectric.buildActivity(DialogWinActivity.class, win).setup().get();
        assertTrue(screenText(winScreen), screenText(winScreen).contains("获得第1000023期"));
        assertTrue(screenText(winScreen).contains("华为 P9 64G"));
        winScreen.findViewById(R.id.win_confirm_button).performClick();
        // nextStarted reads the dialog activity's own queue, not the application-wide one that
        // push() reads.
        assertEquals(WinRecordActivity.class.getName(), started(nextStarted(winScreen)));

        // Type 7 arrives as a received notification, not an opened one, and still leads to the red
        // packet dialog.
        Intent red = push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"7\"}");
        DialogRedActivity redScreen = Robolectric.buildActivity(DialogRedActivity.class, red).setup().get();
        redScreen.findViewById(R.id.confirm_button).performClick();
        assertEquals(ConponActivity.class.getName(), started(nextStarted(redScreen)));

        String url = server.getPageBase() + "find/index.html";
        // Open way 2 is expected to start two activities: the page intent returned by push() and
        // MainActivity, which is read from the queue next.
        Intent page = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"adOpenWay\":\"2\",\"url\":\"" + url + "\",\"title\":\"发现好货\"}");
        assertEquals(MainActivity.class.getName(), started(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, page).setup().get();
        assertTrue(screenText(h5).contains("发现好货"));
        // The page is expected to load the pushed URL with a phoneKey query parameter appended.
        assertTrue(Shadows.shadowOf((android.webkit.WebView) h5.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(url + "?phoneKey="));

        // With open way 1 the url field holds a goods release id as text, so "1005" must come out
        // as the long extra 1005.
        Intent detail = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"adOpenWay\":\"1\",\"url\":\"1005\"}");
        assertEquals(ProductDetailsActivity_v2.class.getName(), started(detail));
        assertEquals(1005L, detail.getLongExtra("goodsReleaseId", 0));
        assertFalse(main.isFinishing());
    }

    /** J51: an opened notice with another open way takes the app back to its home tab. */
    @Test
    public void otherNoticeReturnsHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second screen sits above home so the test can see which of the two an unknown open way
        // closes.
        Activity page = Robolectric.buildActivity(WinRecordActivity.class).setup().get();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"adOpenWay\":\"9\"}");
        assertTrue(page.isFinishing());
        assertFalse(main.isFinishing());
    }

    /**
     * Builds the extras of a WeChat SDK answer: command 1 is an auth answer and 2 a share answer
     * in these tests, errCode 0 is success and -2 is the SDK's user-cancel code, and the auth code
     * is a fixed string.
     */
    private static Intent wechatAnswer(int command, int errCode) {
        return new Intent().putExtra("_wxapi_command_type", command).putExtra("_wxapi_baseresp_errcode", errCode)
                .putExtra("_wxapi_sendauth_resp_token", "wx-code-7");
    }

    /** J52: WeChat's auth answer reaches WXEntryActivity, which leads on to the WeChat login of the login screen. */
    @Test
    public void wechatAuthAnswerLogsIn() {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The WeChat button must be clicked first so the login screen is waiting for an auth
        // answer when WXEntryActivity delivers one.
        login.findViewById(R.id.wechat_login_iv).performClick();
        // Taking the count before the answer lets the test prove that exactly one new server
        // account was created.
        int users = server.shop().users.size();
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(1, 0)).setup();
        // The WeChat login goes through the test server asynchronously, so the test polls until
        // the login screen finishes.
        await(login::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin);
        assertEquals("微信用户", MyApplication.getInstance().user.getSourceDesc());
        assertEquals(users + 1, server.shop().users.size());
    }

    /** J52: a cancelled auth and a share answer log no one in; a share answer closes the entry screen. */
    @Test
    public void cancelledAuthOrShareAnswerDoesNotLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(1, -2)).setup();
        // The entry screen starts with an empty intent, and the share answer arrives through
        // newIntent, which covers the path of an already running entry screen.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup();
        entry.newIntent(wechatAnswer(2, 0));
        assertTrue(entry.get().isFinishing());
        // Gives any asynchronous login started by the answers time to finish, so the later
        // assertions really show that none happened.
        settle(1500);
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin);
    }
}
