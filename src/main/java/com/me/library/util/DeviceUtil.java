/*
 * Reads device facts: a random key kept in private preferences and the app's version name. It also
 * opens a URL in whatever app handles it.
 */
package com.me.library.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.UUID;

public final class DeviceUtil {
    /** The device key sent as phoneKey: made once, then kept in the preferences. */
    public static String getPhoneKey(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String key = sp.getString("phoneKey", null);
        if (key == null) {
            // A UUID without its dashes gives 32 hex characters; the key changes only when the
            // app's data is cleared.
            key = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("phoneKey", key).commit();
        }
        return key;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context start the intent; an unhandled URL throws, because
        // nothing here catches it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
