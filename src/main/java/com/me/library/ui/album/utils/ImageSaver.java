/*
 * Writes bitmaps as JPEG files into one folder on external storage, creating the folder first.
 */
package com.me.library.ui.album.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageSaver {
    /** Where saveBitmap writes, ending with "/". */
    public static String saveDir = Environment.getExternalStorageDirectory() + "/evdazo/photo/";

    /** Writes bitmap as saveDir + name + ".jpg". */
    public static void saveBitmap(Bitmap bitmap, String name) {
        try {
            new File(saveDir).mkdirs();
            FileOutputStream out = new FileOutputStream(saveDir + name + ".jpg");
            // Quality is 90 of 100, and a file of the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            // Any failure is only logged; callers get no sign that the file was not written.
            Log.e("dbg", "save picture failed", e);
        }
    }
}
