/*
 * A single Robolectric test that boots the app against a local ShopServer and prints the visible
 * view tree of the screen it reaches. Without the app.activity property it launches
 * LauncherActivity, prints it, runs the looper for 1.5 s and follows the activity the launcher
 * started. With the property it builds an intent for the named class, with extras parsed from
 * app.extras. The target activity is set up, given 3 s for server replies, printed and torn down.
 * The finally block stops the server even when a step throws.
 */
package com.evdazo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdazo.main.LauncherActivity;
import com.evdazo.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: runs the app in its host (Robolectric) against the stand-in shop server and prints what is on screen.
 * mvn -B -q test -Dtest=AppRunner [-Dapp.activity=FQCN] [-Dapp.extras=name=value,name:long=1,name:int=2,name:bool=true]
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        // The device and the app's URLs are set up before any activity starts, so its first
        // requests reach the local server.
        ShopTestBase.setUpDevice();
        ShopServer server = new ShopServer().start();
        ShopTestBase.pointAt(server);
        try {
            String name = System.getProperty("app.activity", "");
            Intent intent;
            if (name.isEmpty()) {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
                Activity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
                print(launcher);
                ShopTestBase.settle(1500);
                // The launcher must have started an activity within the settle time, because the
                // class to build is taken from this intent's component.
                intent = ShopTestBase.nextStarted(launcher);
            } else {
                intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
                putExtras(intent, System.getProperty("app.extras", ""));
            }
            // The class is loaded by name, so any activity on the test classpath can be the
            // target.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            ShopTestBase.settle(3000);
            print(controller.get());
            // The activity goes through pause, stop and destroy before the server is stopped in
            // the finally block.
            controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    /**
     * Pairs are split on commas and then at the first '=', so a value may itself contain '='. A
     * pair without '=' is skipped, including the single empty pair from an empty property. A type
     * suffix is cut from the key, for example "id:long=5" puts the long 5 under "id". Bad numbers
     * throw NumberFormatException.
     */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                // parseBoolean yields true only for "true" in any letter case, and false for every
                // other value.
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("APP activity=" + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Each level of depth
     * adds two spaces of indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // A positive id excludes NO_ID. When the id has no resource entry name, the raw number is
        // printed instead.
        if (view.getId() > 0) {
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
