// Stand-in for AndBase class com.ab.util.AbFileUtil (not served here).
package com.ab.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class AbFileUtil {

    public static String getCacheDownloadDir(Context context) {
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String readAssetsByName(Context context, String name, String encoding) {
        try {
            InputStream in = context.getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString(encoding);
        } catch (Exception e) {
            Log.e("dbg", "read asset " + name + " failed", e);
            return null;
        }
    }
}
