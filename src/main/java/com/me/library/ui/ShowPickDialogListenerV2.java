/*
 * Opens a dialog at the bottom of PicSingleSelectActivity_V2 that offers two picture sources and a
 * cancel button. It inflates pic_dialog_select at the full screen width and wires the first button
 * to PickFirstOptionListener, the second to PickSecondOptionListener, and cancel to
 * DialogDismissListenerV2. Each listener receives the same dialog so that it can close it.
 */
package com.me.library.ui;

import com.evdazo.R;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

class ShowPickDialogListenerV2 implements View.OnClickListener {
    final PicSingleSelectActivity_V2 activity;

    ShowPickDialogListenerV2(PicSingleSelectActivity_V2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.pic_dialog_select, null);
        // The minimum width equals the display width, so the dialog spans the screen.
        layout.setMinimumWidth(display.getWidth());

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // The dialog can be closed with the back button or by touching outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_anim  /*设置弹出动画*/);
        // AlertDialog sets up its own content when first shown, so the custom layout is applied
        // after show() to take its place.
        dialog.show();
        window.setContentView(layout);
        Button btnPic = (Button) layout.findViewById(R.id.btn_pick_pic);
        Button btnCamera = (Button) layout.findViewById(R.id.btn_take_photo);
        Button btnCancel = (Button) layout
                .findViewById(R.id.btn_pick_photo_cancel);
        // The first two handlers receive the activity as well as the dialog, so they can act on
        // the activity.
        btnPic.setOnClickListener(new PickFirstOptionListener(activity, dialog));
        btnCamera.setOnClickListener(new PickSecondOptionListener(activity, dialog));
        btnCancel.setOnClickListener(new DialogDismissListenerV2(this, dialog));
    }
}
