/*
 * Base activity for choosing one avatar image from the gallery or camera, then cropping it.
 * bindAvatarView stores the image view and makes the trigger view open the pick dialog. Results
 * for requests 1000 and 1001 become file paths sent to the handler as message objects. Request
 * 1002 shows the cropped bitmap and starts HeadThumbSaverV2. saveThumbnail writes a bitmap as
 * head_thumb.jpg at JPEG quality 100.
 */
package com.me.library.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PicSingleSelectActivity_V2 extends BaseActivity {

    private ImageView avatarView;
    Bitmap avatarBitmap;

    @SuppressLint("HandlerLeak")
    Handler handler = new PathHandlerV2(this);

    private void handleCropResult(Intent data) {
        Bundle extras = data.getExtras();
        // A crop result without extras is ignored. The bitmap comes from the data extra, and the
        // view updates only if bindAvatarView set one.
        if (extras != null) {
            avatarBitmap = extras.getParcelable("data");
            BitmapDrawable bd = new BitmapDrawable(getResources(), avatarBitmap);
            if (avatarView != null) {
                avatarView.setImageDrawable(bd);
            }
            new HeadThumbSaverV2(this).start();
        }
    }

    /**
     * @param path 缩略图存储路径
     * @param bitmap 缩略图Bitmap
     */
    public static void saveThumbnail(String path, Bitmap bitmap) {
        // Creates the directory path itself, then writes the file inside it. Exceptions from
        // opening or writing are caught here, and the stream is closed whenever it was opened.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File imageFile = new File(path, "head_thumb.jpg");
        OutputStream os = null;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (Exception e) {

        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    static String getImageDir() {
        // The path sits under the external storage root and ends with a separator, so callers
        // append a file name directly, as with head_img.jpg below.
        String imageDir = Environment.getExternalStorageDirectory() + File.separator + "evdazo" + File.separator;
        File file = new File(imageDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return imageDir;
    }

    /**
     * Reads the file path of a content URI from its DATA column. Returns null when the query gives
     * no cursor or no row.
     */
    protected String getRealPath(Uri u) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(u, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        String path = cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
        cursor.close();
        return path;
    }

    protected void bindAvatarView(View triggerView, ImageView avatarImage) {
        avatarView = avatarImage;
        if (triggerView != null)
            triggerView.setOnClickListener(new ShowPickDialogListenerV2(this));
    }

    protected void onPathSelected(String path) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 1000:
                    Message msg = new Message();
                    // A URI path already under /storage is used as is; any other is resolved
                    // through the content resolver. With no path, nothing is sent.
                    String path = data.getData().getPath();
                    if (!path.startsWith("/storage")) {
                        path = getRealPath(data.getData());
                    }
                    if (path == null) {
                        break;
                    }
                    msg.obj = path;
                    Log.i("======", "---data---"+ path);
                    handler.sendMessage(msg);
                    break;
                case 1001:
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Message m = new Message();
                        // Sends a fixed path in the image folder, and only when external storage
                        // is mounted; nothing in the result data is read.
                        m.obj = getImageDir() + "head_img.jpg";
                        handler.sendMessage(m);
                    }
                    break;
                case 1002:
                    // data may be null here, so it is checked before the crop is read.
                    if (data != null) {
                        handleCropResult(data);
                    }
                    break;
            }
        }
    }
}
