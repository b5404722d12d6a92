/*
 * Opens the multi-select screen's bottom popup. If an EditText was supplied it hides the keyboard
 * for it, then plays the enter animation on the bottom bar and shows the popup at the bottom of
 * anchorView's window.
 */
package com.me.library.ui;

import com.evdazo.R;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.me.library.util.KeyboardUtil;

class PopupShowListener implements View.OnClickListener {
    final PicMutiSelectActivity activity;
    final EditText editText;

    PopupShowListener(PicMutiSelectActivity activity, EditText text) {
        this.activity = activity;
        this.editText = text;
    }

    @Override
    public void onClick(View view) {
        // The EditText may be null, in which case the keyboard step is skipped.
        if (editText != null) {
            KeyboardUtil.hideKeyboard(editText);
        }
        activity.bottomBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.my_anim_popup_enter));
        activity.popupWindow.showAtLocation(activity.anchorView, Gravity.BOTTOM, 0, 0);
    }
}
