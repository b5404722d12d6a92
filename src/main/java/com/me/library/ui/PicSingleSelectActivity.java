/*
 * Runs a single-picture pick. bindPicSelector connects a trigger view to the pick dialog.
 * onActivityResult handles three request codes: 1000 for a gallery pick, 1001 for the camera, and
 * 1002 for the crop result. Gallery and camera paths are posted to the handler as message 0. A
 * crop result is shown in the avatar view, if one was bound, and HeadThumbSaver saves it.
 * onPathSelected either reports the saved thumbnail or starts the crop.
 */
package com.me.library.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/** Avatar picker: gallery or camera picture, cropped, saved as head_thumb.jpg, then onPictureSelected. */
public abstract class PicSingleSelectActivity extends BaseActivity {
    private ImageView avatarView;
    /**
     * Holds the bitmap returned by the most recent crop.
     */
    Bitmap avatarBitmap;
    Handler handler = new SingleSelectHandler(this);

    protected void bindPicSelector(View trigger, ImageView avatar) {
        avatarView = avatar;
        trigger.setOnClickListener(new ShowPickDialogListener(this));
    }

    /** The saved thumbnail is the result; any other picture goes to the crop first. */
    void onPathSelected(String path) {
        // Only the file name decides. The camera's head_img.jpg and any gallery file go to the
        // crop. Only head_thumb.jpg counts as the final result.
        if (path.endsWith("head_thumb.jpg")) {
            onPictureSelected(path);
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        // The crop asks for a square 200x200 picture. With return-data set, the bitmap comes back
        // in the result extras under "data", which the 1002 branch reads.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 1002);
    }

    protected abstract void onPictureSelected(String filePath);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored whatever its request code.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1000 && data != null) {
            String path = data.getData().getPath();
            // A path outside /storage is treated as a content URI and resolved through the
            // MediaStore DATA column. If no row comes back, the path stays null and nothing is
            // posted.
            if (!path.startsWith("/storage")) {
                Cursor cursor = getContentResolver().query(data.getData(),
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                path = null;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                    cursor.close();
                }
            }
            if (path != null) {
                handler.sendMessage(handler.obtainMessage(0, path));
            }
        } else if (requestCode == 1001) {
            // The camera result carries no path. The picture is expected at the fixed head_img.jpg
            // in the image directory, and data may be null here.
            handler.sendMessage(handler.obtainMessage(0, PicSingleSelectActivity_V2.getImageDir() + "head_img.jpg"));
        } else if (requestCode == 1002 && data != null && data.getExtras() != null) {
            avatarBitmap = data.getExtras().getParcelable("data");
            if (avatarView != null) {
                avatarView.setImageBitmap(avatarBitmap);
            }
            // The saver starts only after the cropped bitmap is stored in avatarBitmap.
            new HeadThumbSaver(this).start();
        }
    }
}
