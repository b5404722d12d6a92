/*
 * Confirm button of a CustomDialog on CrazyActivity2: reloads the current category's topic through
 * loadCategoryTopic, then closes the dialog it was built with.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class DialogConfirmClickListener implements View.OnClickListener {
    final CrazyActivity2 activity;
    final CustomDialog dialog;

    DialogConfirmClickListener(CrazyActivity2 activity, CustomDialog customDialog) {
        this.activity = activity;
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        this.activity.loadCategoryTopic();
        this.dialog.dismiss();
    }
}
