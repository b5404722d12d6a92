package com.evdazo.main;

import android.content.Intent;

import com.evdazo.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartUpTest extends ShopTestBase {

    /** J01: the splash leads on to the main screen, whose home tab shows the shop's goods and the five tabs. */
    @Test
    public void launcherOpensMainWithGoods() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle(1500);
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> screenText(main).contains("Apple iPhone 7 32G"));
        String text = screenText(main);
        for (String tab : new String[]{"夺宝", "分类", "发现", "揭晓", "我的"}) {
            assertTrue(tab, text.contains(tab));
        }
    }
}
