package com.evdazo.home;

import android.content.Intent;
import android.view.ViewGroup;

import com.evdazo.ShopTestBase;
import com.evdazo.main.MainActivity;
import com.evdazo.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeJobsTest extends ShopTestBase {
    @Test
    public void dump() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(4000);
        System.out.println("DUMP tab0 " + screenText(main));
        ViewGroup bar = main.findViewById(com.evdazo.R.id.bottom_tab_view);
        for (int i = 1; i < 5; i++) {
            bar.getChildAt(i).performClick();
            settle(3000);
            System.out.println("DUMP tab" + i + " " + screenText(main));
        }
        System.out.println("DUMP next " + nextStarted(main));
        Class<?>[] cs = {Area10Activity.class, HeroActivity.class, SearchKeyWordsActivity.class, SearchCategoryActivity.class};
        for (Class c : cs) {
            Intent in = new Intent().setClass(main, c).putExtra("categoryId", 1L).putExtra("title", "手机数码");
            android.app.Activity a = (android.app.Activity) Robolectric.buildActivity(c, in).setup().get();
            settle(3000);
            System.out.println("DUMP " + c.getSimpleName() + " " + screenText(a));
        }
    }
}
