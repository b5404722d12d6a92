package com.evdazo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.evdazo.api.ApiUrls;
import com.evdazo.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;

/** Sets up the phone (picture store, mounted SD card), starts a fresh stand-in shop server for each test and points the app's ApiUrls at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Every test gets the device set up, a new server with fresh data and the app's addresses
        // pointed at it.
        setUpDevice();
        server = new ShopServer().start();
        pointAt(server);
    }

    /** Closes the dialogs left showing (the app keeps some in static fields) and stops the server. */
    @After
    public void stopServer() {
        // Dialogs still showing are dismissed before the server stops, so none leak into the next
        // test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        server.stop();
    }

    /** The phone's part: its picture store (the stand-in from stubs/) and an SD card that reads as mounted. */
    public static void setUpDevice() {
        // Registers MediaProvider under MediaStore.AUTHORITY so MediaStore URIs resolve through
        // it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Plays the camera app: writes a 640x480 picture through openOutputStream(EXTRA_OUTPUT), as a camera does, and
     * returns RESULT_OK.
     */
    public static void takePhoto(Activity activity, Intent camera) throws IOException {
        // The Uri the app put into the camera intent.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Like a camera writing to EXTRA_OUTPUT, the result carries no data intent.
        Shadows.shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    public static void pointAt(ShopServer server) {
        // Called again after a server restart, so all four addresses are set each time.
        ApiUrls.apiBase = server.getApiBase();
        ApiUrls.apiBaseWithPort = server.getApiBase();
        ApiUrls.pageBase = server.getPageBase();
        ApiUrls.serverHost = server.getHost();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds or 10 s pass. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            // Each round runs 50 ms of looper time, then sleeps 20 ms of real time so other
            // threads can deliver. The 10 s limit counts real time.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not reached in 10 s");
                }
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the main looper run for a while of real and fake time, so that answers from the server arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Unlike await, there is no condition and it always runs the full time. Only an interrupt
        // ends it early.
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** All texts of the visible TextViews under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden views and their children are skipped, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String screenText(Activity activity) {
        // In list form, e.g. "[登录, 注册]".
        return texts(activity.getWindow().getDecorView()).toString();
    }

    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
