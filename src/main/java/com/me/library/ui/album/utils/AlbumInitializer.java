/*
 * Scans the media store once and replaces AlbumActivity.contentList with the result; nothing is
 * merged with an earlier scan.
 */
package com.me.library.ui.album.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.me.library.ui.album.activity.AlbumActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AlbumInitializer {
    /** Reads the device's pictures into AlbumActivity.contentList, one bucket per folder, newest first. */
    public static void init(Context context) {
        // Insertion order is kept. Because rows come newest first, the folder holding the newest
        // picture comes first, and the pictures inside each bucket keep that same order.
        Map<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // With no cursor the map stays empty and contentList becomes an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Indexes follow the projection: 0 is the file path and 1 is the folder name.
                String name = cursor.getString(1);
                ImageBucket bucket = buckets.get(name);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.folderName = name;
                    buckets.put(name, bucket);
                }
                PhotoItem item = new PhotoItem();
                item.setPath(cursor.getString(0));
                bucket.imageList.add(item);
            }
            cursor.close();
        }
        AlbumActivity.contentList = new ArrayList<ImageBucket>(buckets.values());
    }
}
