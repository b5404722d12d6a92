/*
 * Closes the choice dialog, then asks the system picker for one image; the result reaches the
 * activity's onActivityResult, which must match the request code.
 */
package com.me.library.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** Pick a picture from the gallery (request 1000). */
class PickFirstOptionListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;

    PickFirstOptionListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so it is not left showing over the picker or behind the
        // returned result.
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1000);
    }
}
