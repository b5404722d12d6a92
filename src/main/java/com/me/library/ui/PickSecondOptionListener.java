/*
 * Closes the dialog and starts the camera app with EXTRA_OUTPUT set, so the full-size photo is
 * written to the fixed file rather than returned in the result intent.
 */
package com.me.library.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/** Take a photo into <image dir>/head_img.jpg (request 1001). */
class PickSecondOptionListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;

    PickSecondOptionListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(PicSingleSelectActivity_V2.getImageDir(), "head_img.jpg")));
        activity.startActivityForResult(intent, 1001);
    }
}
