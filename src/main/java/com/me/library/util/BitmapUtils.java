/*
 * Decodes picture files with power-of-2 sampling chosen from the width alone, scales bitmaps, and
 * adds bitmaps to the media store, then asks the scanner to pick them up.
 */
package com.me.library.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

public final class BitmapUtils {
    public static Bitmap decodeFile(String path) {
        return decodeFile(path, 1280);
    }

    /** Decodes a picture file, sampled down by powers of 2 while it stays at least maxWidth wide. */
    public static Bitmap decodeFile(String path, int maxWidth) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // For an unreadable file, sample stays 1 and the final decode returns null.
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        // Example: a file 4000 wide with maxWidth 1280 tries 2000 (kept, sample 2), then 1000 (too
        // small), so it decodes at sample 2 and 2000 wide.
        while (opts.outWidth / (sample * 2) >= maxWidth) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    public static Bitmap scale(Bitmap src, float width, float height) {
        return Bitmap.createScaledBitmap(src, (int) width, (int) height, true);
    }

    public static void saveToAlbum(Context context, Bitmap bitmap) {
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "evdazo", null);
        if (url != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
        }
    }
}
