package com.evdazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.evdazo.activity.AccountJobsTest.awaitToast;
import static com.evdazo.activity.AccountJobsTest.login;
import static com.evdazo.activity.AccountJobsTest.sms;
import static com.evdazo.activity.AccountJobsTest.start;
import static com.evdazo.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends ShopTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** J31: the profile shows the user; an avatar from the camera or the album is cropped and uploaded. */
    @Test
    public void profileAndAvatar() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 30;
        login("13800000001", "123456");
        UserInfoActivity a = start(UserInfoActivity.class);
        Model.User u = server.shop().user("13800000001");
        assertEquals(String.valueOf(u.id), text(a, R.id.tv_id));
        assertEquals("13800000001", text(a, R.id.tv_acc_source));
        assertEquals("好运来", text(a, R.id.tv_nickname));
        a.findViewById(R.id.rel_avatar).performClick();
        clickDialog(R.id.btn_pick_pic);
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///storage/emulated/0/a.jpg")));
        settle(100);
        assertEquals("/storage/emulated/0/a.jpg", nextStarted(a).getData().getPath());
        a.findViewById(R.id.rel_avatar).performClick();
        clickDialog(R.id.btn_take_photo);
        Intent camera = nextStarted(a);
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shot.getParentFile().mkdirs();
        assertTrue(shot.createNewFile() || shot.exists());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        settle(100);
        Intent crop = nextStarted(a);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        awaitToast("修改成功");
        assertNotEquals("/shop/img/avatar.png", u.heading);
        assertTrue(MyApplication.getInstance().user.getHeading().endsWith(u.heading.substring(u.heading.lastIndexOf('/'))));
    }

    /** J32: edit the nickname from the profile. */
    @Test
    public void editNickname() {
        login("13800000001", "123456");
        UserInfoActivity info = start(UserInfoActivity.class);
        info.findViewById(R.id.rel_nickname).performClick();
        Intent edit = nextStarted(info);
        ModifyNickActivity a = Robolectric.buildActivity(ModifyNickActivity.class, edit).setup().get();
        assertEquals("好运来", text(a, R.id.nick_input));
        a.findViewById(R.id.second_left_dropdown).performClick();
        assertEquals("昵称不能与原来昵称相同", ShadowToast.getTextOfLatestToast());
        type(a, R.id.nick_input, "幸运星");
        a.findViewById(R.id.second_left_dropdown).performClick();
        await(a::isFinishing);
        assertEquals("幸运星", server.shop().user("13800000001").nickname);
        shadowOf(info).receiveResult(edit, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("幸运星", text(info, R.id.tv_nickname));
    }

    /** J33: a QQ account binds a mobile by SMS code; the profile shows it masked. */
    @Test
    public void bindMobile() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.qq_login_iv).performClick();
        await(login::isFinishing);
        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals("未绑定", text(info, R.id.tv_mobile));
        info.findViewById(R.id.rel_mobile).performClick();
        Intent bind = nextStarted(info);
        BindMobileActivity a = Robolectric.buildActivity(BindMobileActivity.class, bind).setup().get();
        type(a, R.id.phone_text, "13800000002");
        a.findViewById(R.id.btn_send_code).performClick();
        awaitToast("该手机号已被绑定");
        String code = sms(server, a, R.id.phone_text, "13900000011", R.id.btn_send_code);
        type(a, R.id.code_text, code);
        a.findViewById(R.id.btn_submit).performClick();
        await(a::isFinishing);
        assertEquals("13900000011", server.shop().tokens.get(MyApplication.getInstance().user.getToken()).mobile);
        shadowOf(info).receiveResult(bind, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("139****0011", text(info, R.id.tv_mobile));
    }

    static AddressActivity fillAddress(Intent intent, String name, String phone, String street) {
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        settle(300);
        type(a, R.id.name_text, name);
        type(a, R.id.phone_text, phone);
        type(a, R.id.street_text, street);
        return a;
    }

    List<Model.Address> mine(long user) {
        List<Model.Address> out = new ArrayList<>();
        for (Model.Address x : server.shop().addresses) {
            if (x.userId == user) {
                out.add(x);
            }
        }
        return out;
    }

    static RecyclerView list(Activity a) {
        return find(a.getWindow().getDecorView(), RecyclerView.class);
    }

    static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** J35: add an address with the city picker, edit it, add another, set it default, delete the first. */
    @Test
    public void manageAddresses() {
        login("13800000004", "123456");
        long me = MyApplication.getInstance().user.getId();
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = c.get();
        await(() -> screenText(list).contains("当前没有收获地址"));
        list.findViewById(R.id.actionbar_icon).performClick();
        AddressActivity a = fillAddress(nextStarted(list), "张三", "13900000001", "天河路1号");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.region_text).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        find(picker, NumberPicker.class).setValue(2);
        ((ViewGroup) picker).getChildAt(0).performClick();
        assertEquals("广东省-广州市-越秀区", text(a, R.id.region_text));
        a.findViewById(R.id.btn_submit).performClick();
        awaitToast("添加成功");
        Model.Address first = mine(me).get(0);
        assertEquals("广东省广州市越秀区天河路1号", first.address);
        c.pause().resume();
        await(() -> screenText(list).contains("张三"));
        list(list).getChildAt(0).findViewById(R.id.goods_time).performClick();
        AddressActivity edit = fillAddress(nextStarted(list), "张三", "13900000001", "体育西路2号");
        assertEquals("广东省-广州市-越秀区", text(edit, R.id.region_text));
        edit.findViewById(R.id.btn_submit).performClick();
        awaitToast("修改成功");
        assertEquals("广东省广州市越秀区体育西路2号", first.address);
        list.findViewById(R.id.actionbar_icon).performClick();
        a = fillAddress(nextStarted(list), "李四", "13900000002", "南京路3号");
        a.findViewById(R.id.region_text).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        awaitToast("添加成功");
        c.pause().resume();
        await(() -> screenText(list).contains("李四"));
        list(list).getChildAt(1).findViewById(R.id.order_careful_quantity).performClick();
        clickDialog(R.id.button_dialog_confirm);
        await(() -> mine(me).get(1).status == 1);
        list(list).getChildAt(0).findViewById(R.id.order_message_price).performClick();
        awaitToast("删除成功");
        await(() -> !screenText(list).contains("张三"));
        assertEquals(1, mine(me).size());
    }

    /** J35: the form's own checks (name, mobile) before anything is sent. */
    @Test
    public void addressChecks() {
        login("13800000004", "123456");
        AddressActivity a = fillAddress(new Intent(), "", "13900000001", "天河路1号");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name_text, "张三");
        type(a, R.id.phone_text, "12345");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(mine(MyApplication.getInstance().user.getId()).isEmpty());
    }

    /** J35: a winner confirms the default address for a win from the address list. */
    @Test
    public void chooseAddressForWin() {
        login("13800000004", "123456");
        Model.OpenRec win = new Model.OpenRec();
        win.id = 5002;
        win.userId = MyApplication.getInstance().user.getId();
        win.periodId = server.shop().periods.get(0).id;
        server.shop().opens.add(win);
        Model.Address home = new Model.Address();
        home.id = 5001;
        home.userId = win.userId;
        home.name = "王五";
        home.mobile = "13900000005";
        home.province = "北京市";
        home.city = "北京市";
        home.county = "海淀区";
        home.street = "中关村1号";
        home.status = 1;
        server.shop().addresses.add(home);
        Intent intent = new Intent().putExtra("fromWinDetails", true).putExtra("id", win.id).putExtra("dialogContent", "确认使用当前地址为收货地址吗?");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        await(() -> screenText(list).contains("王五"));
        list.h().getLogoView().performClick();
        assertEquals("确认使用当前地址为收货地址吗?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_title)).getText().toString());
        clickDialog(R.id.button_dialog_confirm);
        await(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(2, win.isDeliver);
        assertEquals("北京市北京市海淀区中关村1号", win.address);
    }
}
