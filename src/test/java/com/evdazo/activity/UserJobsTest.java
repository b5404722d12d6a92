package com.evdazo.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.api.EvdazoApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.UserTask;
import com.evdazo.server.Model.Mail;
import com.evdazo.server.Model.User;
import com.google.gson.JsonArray;
import com.me.library.ui.H5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.evdazo.activity.RecordJobsTest.U1;
import static com.evdazo.activity.RecordJobsTest.awaitToast;
import static com.evdazo.activity.RecordJobsTest.dialogView;
import static com.evdazo.activity.RecordJobsTest.follow;
import static com.evdazo.activity.RecordJobsTest.itemOf;
import static com.evdazo.activity.RecordJobsTest.awaitText;
import static com.evdazo.activity.RecordJobsTest.login;
import static com.evdazo.activity.RecordJobsTest.shareVia;
import static com.evdazo.activity.RecordJobsTest.signInPage;
import static com.evdazo.activity.RecordJobsTest.start;
import static com.evdazo.activity.RecordJobsTest.view;
import static com.evdazo.activity.RecordJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UserJobsTest extends ShopTestBase {

    /**
     * Status 2 is the read state, as the message test asserts after the page is opened. Every
     * other status counts as unread.
     */
    long unread(User u) {
        return server.shop().mails.stream().filter(m -> m.userid == u.id && m.status != 2).count();
    }

    /** J41: messages listed; one opened (its page marks it read), one deleted; the unread count follows. */
    @Test
    public void messages() throws Exception {
        login(U1, "123456");
        User u = server.shop().user(U1);
        MessageActivity a = start(MessageActivity.class, null);
        awaitText(a, "系统公告");
        // Takes the last of this user's mails in the shop's order, which is the newest. The list
        // is expected to show it at position 1, as the URL check below confirms.
        Mail newest = server.shop().mails.stream().filter(m -> m.userid == u.id).reduce((x, y) -> y).get();
        long unread = unread(u);
        ListView list = (ListView) view(a, R.id.mail_list2);
        list.performItemClick(null, 1, 0);
        H5Activity page = follow(a, H5Activity.class);
        String url = Shadows.shadowOf((android.webkit.WebView) view(page, R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("id=" + newest.id));
        // The shadow WebView only records the URL, so the page is fetched here directly. That
        // fetch is what makes the server mark the mail read, with status 2.
        try (InputStream in = new URL(url).openStream()) {
            in.readAllBytes();
        }
        assertEquals(2, newest.status);
        // Refreshes MyApplication.messageCount from the server. It should drop by exactly the one
        // mail that was read.
        new EvdazoApi(a).syncMessages(new ResponseCallback() { });
        await(() -> MyApplication.messageCount == unread - 1 && RecordJobsTest.withText(list, newest.title) != null);
        int before = server.shop().mails.size();
        View row = RecordJobsTest.withText(list, newest.title);
        // Climbs from the title text up to the list's direct child, which is the row. The row's
        // second child holds its action buttons, and the first of those deletes the mail.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        menu.getChildAt(0).performClick();
        await(() -> server.shop().mails.size() == before - 1);
        assertFalse(server.shop().mails.contains(newest));
        await(() -> !screenText(a).contains(newest.title));
    }

    /** J41: without a session the list reports the server's message. */
    @Test
    public void messagesNeedLogin() {
        MessageActivity a = start(MessageActivity.class, null);
        awaitToast("请先登录");
    }

    static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** J42: today's sign-in pays the day's 魔豆, counts the day and offers a share; each task row from home opens its task; emptied tasks leave the page on return. */
    @Test
    public void signInAndTasks() {
        login(U1, "123456");
        User u = server.shop().user(U1);
        int credit = u.credit;
        SignInActivity2 a = signInPage();
        await(() -> "签到".equals(text(a, R.id.btn_signin)) && "0".equals(text(a, R.id.tv_sign_day_count)));
        view(a, R.id.btn_signin).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && dialogView(R.id.sign_in_reminder) != null);
        assertEquals("签到成功，已连续签到1天", ((TextView) dialogView(R.id.sign_in_status_title)).getText().toString());
        assertEquals("恭喜获得10魔豆", ((TextView) dialogView(R.id.sign_in_reminder)).getText().toString());
        assertEquals(credit + 10, u.credit);
        dialogView(R.id.sign_in_rule_tips).performClick();
        shareVia(R.id.attrs_dialog_gridview, 0);
        awaitToast("分享成功");
        SignInActivity2 b = signInPage();
        await(() -> "1".equals(text(b, R.id.tv_sign_day_count)));
        awaitText(b, "分享给好友");
        itemOf(b, "分享给好友").performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.attrs_dialog_gridview) != null && ShadowDialog.getLatestDialog().isShowing());
        shareVia(R.id.attrs_dialog_gridview, 1);
        // Signing in paid 10, and the two shares together must bring the total gain to 30.
        await(() -> u.credit == credit + 30);
        String[] rows = {"参与夺宝", "完善收货地址", "邀请好友"};
        Class<?>[] screens = {SearchCategoryActivity.class, AddressListActivity.class, InviteFriendsActivity2.class};
        for (int i = 0; i < rows.length; i++) {
            awaitText(b, rows[i]);
            itemOf(b, rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(b).getComponent().getClassName());
        }
        ActivityController<SignInActivity2> back = Robolectric.buildActivity(SignInActivity2.class).setup();
        awaitText(back.get(), "分享给好友");
        // An empty task list is put into the config. The full pause, stop, restart and resume
        // makes the page reload its tasks on return, so the share row must disappear.
        server.shop().cfg.add("tasks", new JsonArray());
        back.pause().stop().restart().start().resume();
        await(() -> !screenText(back.get()).contains("分享给好友"));
    }

    /** J42: without a session (or before the sign list arrives) the button asks to log in; the rules open and close; a second sign-in today is refused, the next day's counts 2. */
    @Test
    public void signInRules() throws Exception {
        // With the server down the sign list never arrives. Both buttons must send the user to
        // login instead of acting.
        server.stop();
        SignInActivity early = start(SignInActivity.class, null);
        for (int id : new int[]{R.id.sign_in_btn, R.id.coin_detail_tv}) {
            view(early, id).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted(early).getComponent().getClassName());
        }
        server.start();
        pointAt(server);
        SignInActivity2 guest = start(SignInActivity2.class, null);
        await(() -> "立即登录".equals(text(guest, R.id.btn_signin)));
        view(guest, R.id.btn_signin).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());
        view(guest, R.id.second_left_dropdown).performClick();
        dialogView(R.id.basic_alert_ok_hint).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        login(U1, "123456");
        SignInActivity v1 = start(SignInActivity.class, null);
        await(() -> "签到".equals(text(v1, R.id.sign_in_btn)));
        view(v1, R.id.sign_in_btn).performClick();
        await(() -> "已签到".equals(text(v1, R.id.sign_in_btn)));
        assertEquals("恭喜获得10魔豆", ((TextView) dialogView(R.id.sign_in_reminder)).getText().toString());
        SignInActivity2 again = start(SignInActivity2.class, null);
        await(() -> "已签到".equals(text(again, R.id.btn_signin)));
        view(again, R.id.btn_signin).performClick();
        awaitToast("今天已经签到过了");
        // Sets the last sign-in to the same time yesterday, 86400000 ms (24 h) earlier, formatted
        // as yyyyMMdd. The next sign-in then continues the streak, so 1 day becomes 2.
        server.shop().user(U1).lastSign = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L));
        SignInActivity2 next = start(SignInActivity2.class, null);
        await(() -> "签到".equals(text(next, R.id.btn_signin)) && "1".equals(text(next, R.id.tv_sign_day_count)));
        view(next, R.id.btn_signin).performClick();
        await(() -> dialogView(R.id.sign_in_status_title) instanceof TextView
                && "签到成功，已连续签到2天".equals(((TextView) dialogView(R.id.sign_in_status_title)).getText().toString()));
        SignInActivity2 counted = start(SignInActivity2.class, null);
        await(() -> "2".equals(text(counted, R.id.tv_sign_day_count)));
    }

    /** J42: the task list screen lists the tasks; a task opens its screen; opened without a task group it stays up. */
    @Test
    public void taskList() {
        login(U1, "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class).putExtra("title", "任务").putExtra("index", 0);
        TaskListActivity a = start(TaskListActivity.class, i);
        awaitText(a, "完善收货地址");
        itemOf(a, "完善收货地址").performClick();
        assertEquals(AddressListActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Opened without the "index" extra, the screen must still come up showing its title.
        TaskListActivity noIndex = start(TaskListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class).putExtra("title", "任务"));
        assertTrue(screenText(noIndex).contains("任务"));
    }

    /** J43: invitation counts and rewards, link copied, shared, QR code saved to the album; a friend enters the code and both are rewarded. */
    @Test
    public void inviteFriends() {
        login(U1, "123456");
        User inviter = server.shop().user(U1);
        InviteFriendsActivity2 a = start(InviteFriendsActivity2.class, null);
        await(() -> screenText(a).contains("0人") && screenText(a).contains("0魔豆"));
        view(a, R.id.share_btn).performClick();
        // In this grid, position 5 copies the link, 0 shares, and 6 opens the QR save dialog.
        shareVia(R.id.share_gv, 5);
        awaitToast("复制成功");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getText().toString().endsWith("invite.html?code=" + inviter.inviteCode));
        view(a, R.id.share_btn).performClick();
        shareVia(R.id.share_gv, 0);
        awaitToast("分享成功");
        // Counts the images before saving, so exactly one new row is expected afterwards.
        int pictures = picturesInStore(a);
        view(a, R.id.share_btn).performClick();
        shareVia(R.id.share_gv, 6);
        dialogView(R.id.btn_save).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        try (Cursor row = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(pictures + 1, row.getCount());
            // The saved picture is taken to be the last row. Its size must equal the QR bitmap's
            // size.
            row.moveToLast();
            Bitmap saved = BitmapFactory.decodeFile(row.getString(row.getColumnIndex(MediaStore.Images.Media.DATA)));
            assertEquals(a.qrBitmap.getWidth(), saved.getWidth());
            assertEquals(a.qrBitmap.getHeight(), saved.getHeight());
        }
        view(a, R.id.invite_code_btn).performClick();
        assertEquals(InviteCodeActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        MyApplication.getInstance().isLogin = false;
        login("13800000002", "123456");
        InviteCodeActivity code = start(InviteCodeActivity.class, null);
        ((TextView) view(code, R.id.invite_code_edit)).setText(inviter.inviteCode);
        view(code, R.id.submit_btn).performClick();
        awaitToast("邀请成功");
        // The friend's parent is now the inviter. The inviter's page must then show 1 friend and
        // 100 魔豆.
        assertEquals(inviter.id, server.shop().user("13800000002").parent);
        MyApplication.getInstance().isLogin = false;
        login(U1, "123456");
        InviteFriendsActivity2 after = start(InviteFriendsActivity2.class, null);
        await(() -> screenText(after).contains("1人") && screenText(after).contains("100魔豆"));
    }

    static int picturesInStore(Activity a) {
        try (Cursor rows = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return rows.getCount();
        }
    }

    /** J43: an empty code is refused by the screen; own, unknown and repeated codes by the server. */
    @Test
    public void inviteCodeRefused() {
        login(U1, "123456");
        InviteCodeActivity code = start(InviteCodeActivity.class, null);
        TextView edit = (TextView) view(code, R.id.invite_code_edit);
        view(code, R.id.submit_btn).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        edit.setText(server.shop().user(U1).inviteCode);
        view(code, R.id.submit_btn).performClick();
        awaitToast("不能填写自己的邀请码");
        // "E9" is expected to match no user's code.
        edit.setText("E9");
        view(code, R.id.submit_btn).performClick();
        awaitToast("邀请码不存在");
        // A third user's code is accepted once. Submitting the same screen again is refused as a
        // repeat.
        edit.setText(server.shop().user("13800000003").inviteCode);
        view(code, R.id.submit_btn).performClick();
        awaitToast("邀请成功");
        view(code, R.id.submit_btn).performClick();
        awaitToast("已经填写过邀请码");
    }
}
