/*
 * Robolectric tests for the profile screens: the user info screen with its avatar change, nickname
 * edit and mobile binding, and the address list with its add, edit, default and delete actions,
 * plus picking an address for a win. Logging in, starting screens, typing, reading toasts and
 * fetching SMS codes come from AccountJobsTest. Screens that one activity starts are built here
 * from the intent it started, and results are handed back by hand with receiveResult. nth and
 * clickItem reach the n-th row control of a list by its view id, and picker opens the region popup
 * whose children the address test sets and confirms.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.ShopTestBase;
import com.evdazo.global.MyApplication;
import com.evdazo.server.Model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.evdazo.activity.AccountJobsTest.awaitToast;
import static com.evdazo.activity.AccountJobsTest.login;
import static com.evdazo.activity.AccountJobsTest.sms;
import static com.evdazo.activity.AccountJobsTest.start;
import static com.evdazo.activity.AccountJobsTest.toast;
import static com.evdazo.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends ShopTestBase {

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view has the id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void clickDialog(int id) {
        // Acts on the latest dialog, so it must follow straight after the click that opened the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Builds the screen that from started, with the same intent, so its extras are the ones
        // the app put in.
        return Robolectric.buildActivity(cls, nextStarted(from)).setup().get();
    }

    /** J31: the profile shows the user; an avatar from the album or the camera is cropped and uploaded. */
    @Test
    public void profileAndAvatar() throws Exception {
        login("13800000001", "123456");
        UserInfoActivity a = start(UserInfoActivity.class);
        Model.User u = server.shop().user("13800000001");
        assertEquals(String.valueOf(u.id), text(a, R.id.tv_id));
        assertEquals("13800000001", text(a, R.id.tv_acc_source));
        assertEquals("好运来", text(a, R.id.tv_nickname));
        a.findViewById(R.id.rel_avatar).performClick();
        clickDialog(R.id.btn_pick_pic);
        // -1 is Activity.RESULT_OK. The album answers with a file URI, and the next started
        // intent, checked after settle, must be the crop request for the same path.
        shadowOf(a).receiveResult(nextStarted(a), -1, new Intent().setData(Uri.parse("file:///storage/emulated/0/a.jpg")));
        settle(100);
        assertEquals("/storage/emulated/0/a.jpg", nextStarted(a).getData().getPath());
        a.findViewById(R.id.rel_avatar).performClick();
        clickDialog(R.id.btn_take_photo);
        Intent camera = nextStarted(a);
        takePhoto(a, camera);
        settle(100);
        Intent crop = nextStarted(a);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The camera picture is handed to the crop request scaled to a width of 640.
        assertEquals(640, BitmapFactory.decodeFile(crop.getData().getPath()).getWidth());
        // The crop returns a 200×200 bitmap under "data". After the upload shows 修改成功, the user's
        // heading may no longer be the default avatar path.
        shadowOf(a).receiveResult(crop, -1, new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        awaitToast("修改成功");
        assertNotEquals("/shop/img/avatar.png", u.heading);
    }

    /** J32: edit the nickname from the profile (the same nickname is refused). */
    @Test
    public void editNickname() {
        login("13800000001", "123456");
        UserInfoActivity info = start(UserInfoActivity.class);
        info.findViewById(R.id.rel_nickname).performClick();
        Intent edit = nextStarted(info);
        ModifyNickActivity a = Robolectric.buildActivity(ModifyNickActivity.class, edit).setup().get();
        // Submitting before typing a new nickname sends the unchanged one, which the screen
        // refuses.
        assertEquals("昵称不能与原来昵称相同", toast(a, R.id.second_left_dropdown));
        type(a, R.id.nick_input, "幸运星");
        a.findViewById(R.id.second_left_dropdown).performClick();
        await(a::isFinishing);
        assertEquals("幸运星", server.shop().user("13800000001").nickname);
        // The info screen shows the new nickname only after the edit screen's result code and
        // intent are handed to it.
        shadowOf(info).receiveResult(edit, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("幸运星", text(info, R.id.tv_nickname));
    }

    /** J33: a QQ account binds a mobile by SMS code (a bound mobile is refused); the profile shows it masked. */
    @Test
    public void bindMobile() {
        LoginActivity login = start(LoginActivity.class);
        // After the QQ login the user has no mobile, so the profile shows "未绑定".
        login.findViewById(R.id.qq_login_iv).performClick();
        await(login::isFinishing);
        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals("未绑定", text(info, R.id.tv_mobile));
        info.findViewById(R.id.rel_mobile).performClick();
        Intent bind = nextStarted(info);
        BindMobileActivity a = Robolectric.buildActivity(BindMobileActivity.class, bind).setup().get();
        // 13800000002 already belongs to a seeded user, so sending a code to it is refused.
        type(a, R.id.phone_text, "13800000002");
        a.findViewById(R.id.btn_send_code).performClick();
        awaitToast("该手机号已被绑定");
        type(a, R.id.code_text, sms(server, a, R.id.phone_text, "13900000011", R.id.btn_send_code));
        a.findViewById(R.id.btn_submit).performClick();
        await(a::isFinishing);
        // The server's token map, looked up with the app's own token, shows that the logged-in
        // account now has the new mobile.
        assertEquals("13900000011", server.shop().tokens.get(MyApplication.getInstance().user.getToken()).mobile);
        shadowOf(info).receiveResult(bind, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // The mobile is masked to its first 3 and last 4 digits: 13900000011 becomes 139****0011.
        assertEquals("139****0011", text(info, R.id.tv_mobile));
    }

    static void fill(AddressActivity a, String name, String phone, String street) {
        type(a, R.id.name_text, name);
        type(a, R.id.phone_text, phone);
        type(a, R.id.street_text, street);
    }

    /**
     * Searches depth-first in pre-order and counts matches down through a one-element array, so
     * the count is shared across the recursion. The post-decrement compares the old value: with n
     * = {1}, the first match turns 1 into 0 and is skipped, and the second match is returned. Only
     * views with the id touch the counter. Hidden views count too, and null is returned when there
     * are too few matches.
     */
    static View nth(View v, int id, int[] n) {
        if (v.getId() == id && n[0]-- == 0) {
            return v;
        }
        View t = null;
        // The loop stops at the first child subtree that yields a view.
        for (int i = 0; t == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            t = nth(((ViewGroup) v).getChildAt(i), id, n);
        }
        return t;
    }

    static void clickItem(Activity a, int id, int position) {
        // position is the 0-based index among views with that id, in layout order. A missing view
        // ends in NullPointerException.
        nth(a.getWindow().getDecorView(), id, new int[]{position}).performClick();
    }

    static ViewGroup picker(AddressActivity a) {
        settle(300);
        a.findViewById(R.id.region_text).performClick();
        // The popup's child 0 is clicked as the confirm button, and child 1 holds the
        // NumberPickers, as the address test uses them.
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    Model.Address address(String name) {
        for (Model.Address x : server.shop().addresses) {
            if (x.name.equals(name)) {
                return x;
            }
        }
        // null means no address has that name; the delete step relies on this.
        return null;
    }

    /** J35: add addresses (form checks, city picker), edit one, set another default, delete one. */
    @Test
    public void manageAddresses() {
        login("13800000004", "123456");
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = c.get();
        // User 13800000004 starts with no addresses, so the list shows its empty text.
        await(() -> screenText(list).contains("当前没有收获地址"));
        list.findViewById(R.id.actionbar_icon).performClick();
        AddressActivity a = next(list, AddressActivity.class);
        // The form checks in order: the name first, then the mobile format, then the city. Each
        // call fixes only the field refused before it.
        fill(a, "", "13900000001", "天河路1号");
        assertEquals("请输入真实姓名", toast(a, R.id.btn_submit));
        fill(a, "赵六", "12345", "天河路1号");
        assertEquals("手机号码格式不正确", toast(a, R.id.btn_submit));
        fill(a, "赵六", "13900000001", "天河路1号");
        assertEquals("请选择城市", toast(a, R.id.btn_submit));
        ViewGroup picker = picker(a);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(2);
        picker.getChildAt(0).performClick();
        assertEquals("广东省-广州市-越秀区", text(a, R.id.region_text));
        a.findViewById(R.id.btn_submit).performClick();
        awaitToast("添加成功");
        // The stored address joins the region parts without dashes and then the street.
        assertEquals("广东省广州市越秀区天河路1号", address("赵六").address);
        // Pausing and resuming the list makes it load again and show the new address.
        c.pause().resume();
        await(() -> screenText(list).contains("赵六"));
        // Index 0 is 赵六's row. The edit form opens with its region already filled in.
        clickItem(list, R.id.goods_time, 0);
        a = next(list, AddressActivity.class);
        assertEquals("广东省-广州市-越秀区", text(a, R.id.region_text));
        type(a, R.id.street_text, "体育西路2号");
        a.findViewById(R.id.btn_submit).performClick();
        awaitToast("修改成功");
        assertEquals("广东省广州市越秀区体育西路2号", address("赵六").address);
        list.findViewById(R.id.actionbar_icon).performClick();
        a = next(list, AddressActivity.class);
        fill(a, "孙七", "13900000002", "南京路3号");
        // The second address is confirmed with the picker's values left unchanged.
        picker(a).getChildAt(0).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        awaitToast("添加成功");
        c.pause().resume();
        await(() -> screenText(list).contains("孙七"));
        // Index 1 is 孙七's row, the second in the list. After the dialog confirms, the server marks
        // it default with status 1.
        clickItem(list, R.id.order_careful_quantity, 1);
        clickDialog(R.id.button_dialog_confirm);
        await(() -> address("孙七").status == 1);
        // Deleting 赵六's row needs no dialog. The list and the server must both lose it.
        clickItem(list, R.id.order_message_price, 0);
        awaitToast("删除成功");
        await(() -> !screenText(list).contains("赵六"));
        assertNull(address("赵六"));
    }

    /** J35: a winner confirms the default address for a win from the address list. */
    @Test
    public void chooseAddressForWin() {
        login("13800000001", "123456");
        // The open record is put straight into the server model with id 5002, for the logged-in
        // user and the first period.
        Model.OpenRec win = new Model.OpenRec();
        win.id = 5002;
        win.userId = MyApplication.getInstance().user.getId();
        win.periodId = server.shop().periods.get(0).id;
        server.shop().opens.add(win);
        // fromWinDetails switches the list to choosing mode, id names the win, and dialogContent
        // becomes the confirm dialog's title.
        Intent intent = new Intent().putExtra("fromWinDetails", true).putExtra("id", win.id).putExtra("dialogContent", "确认使用当前地址?");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        await(() -> screenText(list).contains("13800000001"));
        list.getTitleBar().getLogoView().performClick();
        assertEquals("确认使用当前地址?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_title)).getText().toString());
        clickDialog(R.id.button_dialog_confirm);
        await(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Confirming sets isDeliver to 2 and copies user 1's default address into the win.
        assertEquals(2, win.isDeliver);
        assertEquals("广东省深圳市南山区科技园南路1号", win.address);
    }
}
