package com.evdazo.activity;

import android.app.Activity;
import android.content.Intent;

import com.ab.e.a_2;
import com.evdazo.ShopTestBase;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RecordJobsTest extends ShopTestBase {

    static void login(String mobile) {
        new UserApi(RuntimeEnvironment.getApplication()).login(mobile, "123456", true, new a_2() { });
        await(() -> MyApplication.getInstance().isLogin);
    }

    void probe(Class<? extends Activity> c, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Long) i.putExtra((String) extras[k], (Long) extras[k + 1]);
            else if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            else i.putExtra((String) extras[k], String.valueOf(extras[k + 1]));
        }
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            settle(2000);
            System.out.println("PROBE " + c.getSimpleName() + " " + screenText(a));
        } catch (Throwable t) {
            System.out.println("PROBE " + c.getSimpleName() + " FAILED");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probeAll() {
        login("13800000001");
        probe(DuobaoRecordActivity.class);
        probe(WinRecordActivity.class);
        probe(BillShowListActivity.class);
        probe(MyBillShowActivity.class);
        probe(MessageActivity.class);
        probe(SignInActivity2.class);
        probe(SignInActivity.class);
        probe(TaskListActivity.class, "title", "任务", "index", 0);
        probe(InviteFriendsActivity2.class);
        probe(InviteCodeActivity.class);
        for (com.evdazo.server.Model.OpenRec o : server.shop().opens) {
            System.out.println("PROBE open " + o.id + " user " + o.userId + " period " + o.periodId + " deliver " + o.isDeliver + " show " + o.isShow);
        }
    }
}
