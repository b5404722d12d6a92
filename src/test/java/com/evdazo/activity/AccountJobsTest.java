/*
 * Tests the account screens (password login, third-party login, registration, password recovery
 * and password change) against the server that ShopTestBase starts fresh for each test. The
 * helpers start activities through Robolectric, type into EditTexts, click, and either read the
 * latest toast at once or poll with await until a toast or a finish appears. A login counts as
 * successful when the screen finishes with result code 9000. SMS codes are read back from the
 * server by phone number once the send has been confirmed.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.util.AbMd5;
import com.ab.util.AbSharedUtil;
import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.duobao.wxapi.WXEntryActivity;
import com.evdazo.global.MyApplication;
import com.evdazo.server.ShopServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends ShopTestBase {

    /**
     * setup runs create, start and resume, so the screen is ready for clicks.
     */
    static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Suited only to toasts shown during the click. If the click shows none, the text returned is
     * an earlier toast.
     */
    static String toast(Activity a, int click) {
        a.findViewById(click).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The text must match exactly, and the main looper keeps running while waiting so server
     * replies can arrive.
     */
    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void login(String name, String password) {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.mobile_edit, name);
        type(a, R.id.password_edit, password);
        a.findViewById(R.id.login_btn).performClick();
        await(a::isFinishing);
        // 9000 is the result code this test class treats as a successful login.
        assertEquals(9000, shadowOf(a).getResultCode());
    }

    /**
     * Waiting for the success toast before reading means the server has already recorded the code
     * for this phone.
     */
    static String sms(ShopServer s, Activity a, int phoneId, String phone, int sendId) {
        type(a, phoneId, phone);
        a.findViewById(sendId).performClick();
        awaitToast("发送成功");
        return s.lastSmsCode(phone);
    }

    /** J28: account and password log in (empty fields and a wrong password refused); the session is kept. */
    @Test
    public void loginByPassword() {
        LoginActivity a = start(LoginActivity.class);
        // Empty fields are refused one at a time: first the mobile prompt, then the password
        // prompt once a mobile is typed.
        assertEquals("请输入手机号码", toast(a, R.id.login_btn));
        type(a, R.id.mobile_edit, "13800000001");
        assertEquals("请输入密码", toast(a, R.id.login_btn));
        type(a, R.id.password_edit, "654321");
        a.findViewById(R.id.login_btn).performClick();
        awaitToast("账号或密码错误");
        // After the wrong password the screen stays open and the application is not logged in.
        assertFalse(a.isFinishing() || MyApplication.getInstance().isLogin);
        login("13800000001", "123456");
        assertEquals("好运来", MyApplication.getInstance().user.getNickname());
        // The token saved on the device must be one of the server's live tokens.
        assertTrue(server.shop().tokens.containsKey(AbSharedUtil.getString(a, "user_token")));
        // A new login screen comes up with the saved mobile filled in, and a click alone logs in
        // again.
        LoginActivity again = start(LoginActivity.class);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.mobile_edit)).getText().toString());
        again.findViewById(R.id.login_btn).performClick();
        await(again::isFinishing);
        assertEquals(9000, shadowOf(again).getResultCode());
    }

    /** J28: QQ and WeChat log in through their stand-ins. */
    @Test
    public void loginByQqAndWechat() {
        LoginActivity a = start(LoginActivity.class);
        a.findViewById(R.id.qq_login_iv).performClick();
        await(a::isFinishing);
        assertEquals(9000, shadowOf(a).getResultCode());
        assertEquals("QQ用户", MyApplication.getInstance().user.getSourceDesc());
        // User data is cleared between the two logins so the second source description is not left
        // over from the first.
        MyApplication.getInstance().clearUserData();
        LoginActivity b = start(LoginActivity.class);
        b.findViewById(R.id.wechat_login_iv).performClick();
        // The entry activity is built with an auth response in its extras, command type 1 with a
        // token, which completes the login the screen is waiting for.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra("_wxapi_command_type", 1).putExtra("_wxapi_sendauth_resp_token", "wx-code-1")).setup();
        await(b::isFinishing);
        assertEquals(9000, shadowOf(b).getResultCode());
        assertEquals("微信用户", MyApplication.getInstance().user.getSourceDesc());
    }

    /** J29: register by mobile with the SMS code and its countdown; taken mobile, agreement and wrong code refused. */
    @Test
    public void registerByMobile() {
        RegisterActivity a = start(RegisterActivity.class);
        type(a, R.id.mobile_edit, "13800000001");
        a.findViewById(R.id.label_send_code_tv).performClick();
        awaitToast("该手机号已注册");
        String code = sms(server, a, R.id.mobile_edit, "13900000009", R.id.label_send_code_tv);
        settle(1200);
        // The countdown text must read 50 to 59 seconds, such as "58s", about 1.2 s after sending.
        assertTrue(((TextView) a.findViewById(R.id.label_send_code_tv)).getText().toString().matches("5\\ds"));
        // Picks a code sure to differ from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        type(a, R.id.code_edit, code.equals("0000") ? "1111" : "0000");
        type(a, R.id.password_edit, "abc123");
        // With the agreement box unticked, registration is refused before anything is sent.
        assertEquals("请阅读并同意《夺宝用户协议》", toast(a, R.id.register_btn));
        a.findViewById(R.id.agree_checkbox).performClick();
        a.findViewById(R.id.register_btn).performClick();
        awaitToast("验证码错误或已过期");
        type(a, R.id.code_edit, code);
        a.findViewById(R.id.register_btn).performClick();
        awaitToast("注册成功");
        assertTrue(a.isFinishing());
        login("13900000009", "abc123");
    }

    /** J30: find password by SMS code, set a new one (confirmed twice), which then logs in. */
    @Test
    public void findPassword() {
        FindPasswordStep1Activity a = start(FindPasswordStep1Activity.class);
        // The sms helper types the phone, sends, and returns the code, which goes straight into
        // the code box.
        type(a, R.id.verify_code_edit, sms(server, a, R.id.phone_edit, "13800000002", R.id.send_code_button));
        a.findViewById(R.id.next_button).performClick();
        await(a::isFinishing);
        // Step two is built from the intent that step one started.
        FindPasswordStep2Activity b = Robolectric.buildActivity(FindPasswordStep2Activity.class, nextStarted(a)).setup().get();
        type(b, R.id.password_edit, "newpass1");
        type(b, R.id.confirm_password_edit, "newpass2");
        // Mismatched passwords are refused with a toast during the click.
        assertEquals("两次输入的密码不一致", toast(b, R.id.next_button));
        type(b, R.id.confirm_password_edit, "newpass1");
        b.findViewById(R.id.next_button).performClick();
        awaitToast("修改成功");
        login("13800000002", "newpass1");
    }

    /** J34: change password; a wrong old one is refused by the server. */
    @Test
    public void changePassword() {
        login("13800000003", "123456");
        ModifyPasswordActivity a = start(ModifyPasswordActivity.class);
        type(a, R.id.old_password, "000000");
        type(a, R.id.new_password, "abcdef");
        type(a, R.id.confirm_password, "abcdef");
        shadowOf(a).setCurrentFocus(a.findViewById(R.id.old_password));
        a.findViewById(R.id.login_button).performClick();
        // A wrong old password is reported in a dialog rather than a toast, so the test waits for
        // the dialog and checks its content text.
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("当前密码错误,请重新输入",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warn_tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warn_btn_confirm).performClick();
        type(a, R.id.old_password, "123456");
        a.findViewById(R.id.login_button).performClick();
        awaitToast("密码修改成功");
        // The server stores the new password as the lowercase MD5 hex of the typed text.
        assertEquals(AbMd5.MD5("abcdef").toLowerCase(), server.shop().user("13800000003").password);
    }
}
