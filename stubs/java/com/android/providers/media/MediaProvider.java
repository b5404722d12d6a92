// Stand-in for the phone's picture store, the media provider behind MediaStore.AUTHORITY (a device, not available
// here): a file scanned in (MediaStore.scanFile, as the host does for a camera's file:// EXTRA_OUTPUT) becomes an image
// row of path and folder under a content URI; a picture inserted (MediaStore.Images.Media.insertImage) becomes a row
// whose file lies in the SD card's pictures folder, named from its display name, written through openFile, then updated
// or deleted; queries list the rows or the row of one URI. Registered by the host (ShopTestBase, AppRunner) for every run.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MediaProvider extends ContentProvider {
    /** Paths of the scanned and inserted pictures, null once deleted; a picture's id is its place in the list plus one. */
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
            if (paths.get(i) != null && (!TextUtils.isDigitsOnly(id) || Long.parseLong(id) == i + 1)) {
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

    /** A new picture row; its file, not yet written, is the display name in the pictures folder. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String name = values.getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        File file = new File(dir, name + ".jpg");
        for (int n = 1; paths.contains(file.getPath()); n++) {
            file = new File(dir, name + " (" + n + ").jpg");
        }
        dir.mkdirs();
        paths.add(file.getPath());
        return ContentUris.withAppendedId(uri, paths.size());
    }

    /** The file of a picture row, opened in the resolver's mode. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = pathOf(uri);
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /** Drops a picture row and its file. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String path = pathOf(uri);
        if (path == null) {
            return 0;
        }
        new File(path).delete();
        paths.set(paths.indexOf(path), null);
        return 1;
    }

    /** Rows keep only path and folder, so an update (the picture no longer pending) counts the row it finds. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return pathOf(uri) == null ? 0 : 1;
    }

    private String pathOf(Uri uri) {
        long id = ContentUris.parseId(uri);
        return id < 1 || id > paths.size() ? null : paths.get((int) id - 1);
    }
}
