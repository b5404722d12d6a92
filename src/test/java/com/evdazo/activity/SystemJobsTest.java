/*
 * Robolectric tests that drive the settings, feedback, other-user, join-record and follow-task
 * screens against the in-process shop server, then check both the views and the server's shop
 * data. A test that needs a user logs in through helpers shared from CouponCrazyJobsTest, builds
 * an activity, clicks views by id, and waits with await or settle for network work to land.
 * feeds() and picture() supply the server's feedback rows and JPEG files on disk. scrollToEnd
 * stops and restarts the server around two scrolls, so one page load fails and a later scroll
 * loads it. The test that fills the static AlbumSelection.selectedPhotos also empties it.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;
import com.evdazo.server.Model;
import com.me.library.ui.album.utils.AlbumSelection;
import com.me.library.ui.album.utils.ImageSaver;
import com.me.library.ui.album.utils.PhotoItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import static com.evdazo.activity.CouponCrazyJobsTest.ME;
import static com.evdazo.activity.CouponCrazyJobsTest.find;
import static com.evdazo.activity.CouponCrazyJobsTest.login;
import static com.evdazo.activity.CouponCrazyJobsTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SystemJobsTest extends ShopTestBase {

    /**
     * Returns the ME user's feedback rows in the server list's order, so a row's index shows when
     * it was sent. The tests rely on new rows being appended at the end. The read holds the shop
     * object's monitor, so it cannot interleave with other code that locks the same object.
     */
    List<Model.Feed> feeds() {
        synchronized (server.shop()) {
            long id = server.shop().user(ME).id;
            return server.shop().feeds.stream().filter(f -> f.userId == id).collect(Collectors.toList());
        }
    }

    /**
     * Writes a blank 64×48 ARGB bitmap as a JPEG at quality 90 into the app's files directory
     * under the given name, and returns its path. A file that already has that name is
     * overwritten, so the same name can be reused across tests.
     */
    static String picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    /** J46: feedback from the settings sends a text, then a gallery picture and a camera picture (scaled, uploaded, each sent alone); all join the list. */
    @Test
    public void feedbackWithTextOrImage() throws Exception {
        login(ME, "123456");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(R.id.feedback_row).performClick();
        FeedbackActivity_v2 f = opened(s, FeedbackActivity_v2.class);
        // The screen counts as loaded once an earlier feedback text from the server is on it.
        await(() -> screenText(f).contains("什么时候能发货？"));
        // Submitting with the input empty sends nothing: 300 ms later the user still has only the
        // 2 rows seeded on the server.
        f.findViewById(R.id.submit_button).performClick();
        settle(300);
        assertEquals(2, feeds().size());
        f.inputEdit.setText("希望多上新品");
        f.findViewById(R.id.submit_button).performClick();
        // The test waits for both the third row and the emptied input before it reads the server.
        await(() -> f.feedList.size() == 3 && f.inputEdit.getText().length() == 0);
        await(() -> screenText(f).contains("希望多上新品"));
        assertEquals("希望多上新品", feeds().get(2).content);
        String path = picture("pick.jpg");
        f.findViewById(R.id.clear_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_pic).performClick();
        // Registers the JPEG with the media store, so there is a content Uri to hand back as the
        // gallery's answer.
        Uri picked = MediaStore.scanFile(f.getContentResolver(), new File(path));
        // nextStarted(f) returns the picker intent that the dialog button launched. Answering it
        // with RESULT_OK and the Uri runs the activity's result handling as if the user had chosen
        // this picture.
        shadowOf(f).receiveResult(nextStarted(f), Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> f.feedList.size() == 4);
        String img = feeds().get(3).imgUrl;
        // The server stores the upload under /shop/upload/. On screen the newest row is at index
        // 0, and its thumbnail URL must end in the server row's file name; for example, an imgUrl
        // ending in /x.jpg needs a thumbnail URL ending in /x.jpg.
        assertTrue(img, img.contains("/shop/upload/") && f.feedList.get(0).getThumbImgUrl().endsWith(img.substring(img.lastIndexOf('/'))));
        for (File saved : new File(ImageSaver.saveDir).listFiles()) {
            saved.delete(); // a cleaner app empties the app's photo folder: the earlier picture is not sent again
        }
        // The second picture goes through the camera button of the same dialog.
        f.findViewById(R.id.clear_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        Intent camera = nextStarted(f);
        takePhoto(f, camera);
        await(() -> f.feedList.size() == 5);
        assertTrue(feeds().get(4).imgUrl.contains("/shop/upload/"));
    }

    /** J46: the older feedback screen sends its text with several pictures and closes; empty text is refused. */
    @Test
    public void feedbackWithSeveralImages() throws Exception {
        login(ME, "123456");
        // selectedPhotos is static, so it is emptied here and again at the end, which keeps these
        // two pictures out of other tests.
        AlbumSelection.selectedPhotos.clear();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            PhotoItem p = new PhotoItem();
            p.setPath(picture(name));
            AlbumSelection.selectedPhotos.add(p);
        }
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText edit = f.findViewById(R.id.des_text_edit);
        edit.setText("");
        // On this screen, second_left_dropdown acts as the send button. With the text empty it
        // shows a toast, and no row is sent.
        f.findViewById(R.id.second_left_dropdown).performClick();
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("图片见附件");
        f.findViewById(R.id.second_left_dropdown).performClick();
        await(f::isFinishing);
        // The user started with 2 rows. Each picture becomes its own row (indexes 2 and 3) and the
        // text comes last (index 4), which makes 5.
        List<Model.Feed> l = feeds();
        assertEquals(5, l.size());
        assertTrue(l.get(2).imgUrl.contains("/shop/upload/") && l.get(3).imgUrl.contains("/shop/upload/"));
        assertEquals("图片见附件", l.get(4).content);
        AlbumSelection.selectedPhotos.clear();
    }

    /** J47: settings clear the cache; logging out (after a cancelled try) ends the session and "我的" asks for login. */
    @Test
    public void settingsClearCacheAndLogout() throws Exception {
        login(ME, "123456");
        // The token is kept so that the test can later check the server dropped it.
        String token = MyApplication.getInstance().user.getToken();
        // 4096 bytes in the cache directory bring the shown size to at least a kilobyte, so the
        // label ends in KB before clearing.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = s.findViewById(R.id.cleancache_size_tv);
        assertTrue(size.getText().toString().endsWith("KB"));
        s.findViewById(R.id.clear_cache_row).performClick();
        assertTrue(size.getText().toString().equals("0B") && !junk.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.logout_btn).performClick();
        // left_action closes the logout dialog without logging out, and the user is still logged
        // in 300 ms later.
        ShadowDialog.getLatestDialog().findViewById(R.id.left_action).performClick();
        settle(300);
        assertTrue(MyApplication.getInstance().isLogin);
        s.findViewById(R.id.logout_btn).performClick();
        // right_action confirms: the settings screen finishes and starts the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_action).performClick();
        await(s::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        // Logout must clear both the app's flag and the server's token table.
        assertFalse(MyApplication.getInstance().isLogin || server.shop().tokens.containsKey(token));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) find(main.getWindow().getDecorView(), "我的").getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** J48: about shows the app's version. */
    @Test
    public void aboutShowsVersion() {
        // Runs without a login.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(R.id.about_us_row).performClick();
        assertTrue(screenText(opened(s, AboutUsActivity.class)).contains("版本号:1.0"));
    }

    /** J49: another user's page shows their joins, wins and shows in three tabs; a failed page of wins is loaded by the next scroll. */
    @Test
    public void hisInfoTabs() throws Exception {
        // Takes the first show, its author and the goods of the period it was won in, so each tab
        // has a known text to wait for.
        Model.Display d = server.shop().displays.get(0);
        Model.User u = server.shop().user(d.userId);
        long period = server.shop().opens.stream().filter(o -> o.id == d.goodsOpenRecordsId).findFirst().get().periodId;
        String won = server.shop().goods(server.shop().period(period).goodsId).name;
        // Pads the author's open records to 15, all in that same period, so the wins tab has a
        // full page of 10 and a second page of 5. For example, with 3 existing records k runs from
        // 3 to 14 and adds ids 7003 to 7014.
        for (long k = server.shop().opens.stream().filter(o -> o.userId == u.id).count(); k < 15; k++) {
            Model.OpenRec o = new Model.OpenRec();
            o.id = 7000 + k;
            o.userId = u.id;
            o.periodId = period;
            server.shop().opens.add(o);
        }
        // The screen receives the user's id, nickname and head image as intent extras.
        HisInfoActivity h = Robolectric.buildActivity(HisInfoActivity.class, new Intent().putExtra("userId", u.id)
                .putExtra("userName", u.nickname).putExtra("userHeading", u.heading)).setup().get();
        await(() -> screenText(h).contains("期号") && screenText(h).contains(u.nickname) && screenText(h).contains("ID:" + u.id));
        find(h.getWindow().getDecorView(), "中奖记录").performClick();
        await(() -> screenText(h).contains("揭晓时间") && screenText(h).contains(won));
        // The first page stops at 10 rows. scrollToEnd makes one page request fail and then
        // triggers it again, which must bring the rows to 15.
        await(() -> rows(h, "揭晓时间") == 10);
        scrollToEnd(h);
        await(() -> rows(h, "揭晓时间") == 15);
        find(h.getWindow().getDecorView(), "晒单").performClick();
        await(() -> screenText(h).contains(d.content));
    }

    /**
     * Counts the on-screen texts that begin with prefix. For a label that each row shows once,
     * this is the number of rows bound.
     */
    static long rows(Activity a, String prefix) {
        return texts(a.getWindow().getDecorView()).stream().filter(t -> t.startsWith(prefix)).count();
    }

    /** Scrolls the visible list to its end while the server is down (the page fails), then again with the server back. */
    void scrollToEnd(Activity a) throws Exception {
        // The first recycler_view under the window is taken as the list being scrolled.
        View list = RecordJobsTest.views(a.getWindow().getDecorView(), R.id.recycler_view).get(0);
        server.stop();
        // A toast appearing after the server stops is the sign that the page request failed.
        int toasts = ShadowToast.shownToastCount();
        list.scrollTo(0, 100000);
        await(() -> ShadowToast.shownToastCount() > toasts);
        server.start();
        // After the restart, the server is passed to pointAt again before the next load is tried.
        pointAt(server);
        // Scrolling back to the top and then to the end again gives the list a fresh end-of-list
        // event, which loads the page that failed.
        list.scrollTo(0, 0);
        list.scrollTo(0, 100000);
    }

    /** J36: a failed page of join records keeps the rows shown; the next scroll loads that page. */
    @Test
    public void joinRecordsLoadMoreFailure() throws Exception {
        login(ME, "123456");
        long uid = server.shop().user(ME).id;
        // Gives the user one bought share (buyCount 1) in each period not yet joined, with id 8000
        // plus the period id, so the user has joined every period.
        for (Model.Period p : server.shop().periods) {
            if (server.shop().orders.stream().noneMatch(o -> o.userId == uid && o.goodsReleaseId == p.id)) {
                Model.OrderRec o = new Model.OrderRec();
                o.id = 8000 + p.id;
                o.userId = uid;
                o.goodsReleaseId = p.id;
                o.buyCount = 1;
                server.shop().orders.add(o);
            }
        }
        // With one record per period, the join count equals the number of periods. Requiring more
        // than 10 makes sure a second page exists.
        long joined = server.shop().periods.size();
        assertTrue(joined > 10);
        DuobaoRecordActivity r = Robolectric.buildActivity(DuobaoRecordActivity.class).setup().get();
        await(() -> RecordJobsTest.views(r.getWindow().getDecorView(), R.id.name).size() == 10);
        scrollToEnd(r);
        // Right after the failed page, the 10 rows already shown are still there.
        assertEquals(10, RecordJobsTest.views(r.getWindow().getDecorView(), R.id.name).size());
        // The retried page adds at most 10 rows: with 14 periods the list shows 14 rows, with 25
        // it shows 20.
        await(() -> RecordJobsTest.views(r.getWindow().getDecorView(), R.id.name).size() == Math.min(20, joined));
    }

    /** J50: the WeChat follow task row opens the task; it copies the account name, trims a pasted code and claims the reward once. */
    @Test
    public void followWechatTask() {
        login(ME, "123456");
        // A successful claim must add exactly 200 to this value.
        int before = server.shop().user(ME).credit;
        SignInActivity2 s = RecordJobsTest.signInPage();
        RecordJobsTest.awaitText(s, "关注微信公众号");
        RecordJobsTest.itemOf(s, "关注微信公众号").performClick();
        FollowWechartActivity w = RecordJobsTest.follow(s, FollowWechartActivity.class);
        ClipboardManager clip = (ClipboardManager) w.getSystemService(Context.CLIPBOARD_SERVICE);
        w.findViewById(R.id.copy_btn).performClick();
        assertEquals("一元夺宝", clip.getText().toString());
        w.findViewById(R.id.submit_btn).performClick();
        // Submitting with no code gives a toast asking for one.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        EditText code = w.findViewById(R.id.wechat_code_edit);
        // A plain six-digit code that the server does not accept gives the error toast.
        code.setText("123456");
        w.findViewById(R.id.submit_btn).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The pasted text holds the code among other characters. The claim still succeeds, so the
        // digits are taken out of the surrounding text before the check.
        clip.setText("您的验证码为【886688】");
        code.setText(clip.getText());
        w.findViewById(R.id.submit_btn).performClick();
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 200, server.shop().user(ME).credit);
        // The same code submitted a second time is turned down with its own toast.
        w.findViewById(R.id.submit_btn).performClick();
        await(() -> "已经领取过了".equals(ShadowToast.getTextOfLatestToast()));
    }
}
