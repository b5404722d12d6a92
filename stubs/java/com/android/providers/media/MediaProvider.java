// Stand-in for the phone's picture store, the media provider behind MediaStore.AUTHORITY (a device, not available
// here): a file scanned in (MediaStore.scanFile, as the host does for a camera's file:// EXTRA_OUTPUT) becomes an image
// row of path and folder under a content URI; queries list the rows or the row of one URI. Registered by the host
// (ShopTestBase, AppRunner) for every run.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaProvider extends ContentProvider {
    /** Paths of the scanned pictures; a picture's id is its place in the list plus one. */
    private final List<String> paths = new ArrayList<String>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Rows of {path, folder name}: all pictures, or the one picture of an id. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        String id = uri.getLastPathSegment();
        for (int i = 0; i < paths.size(); i++) {
            if (!TextUtils.isDigitsOnly(id) || Long.parseLong(id) == i + 1) {
                cursor.addRow(new Object[]{paths.get(i), new File(paths.get(i)).getParentFile().getName()});
            }
        }
        return cursor;
    }

    /** MediaStore.scanFile: the picture's content URI under Intent.EXTRA_STREAM. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) {
            return null;
        }
        if (!paths.contains(arg)) {
            paths.add(arg);
        }
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM,
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths.indexOf(arg) + 1));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
