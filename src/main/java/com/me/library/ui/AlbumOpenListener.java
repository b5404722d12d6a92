/*
 * Handles the album button in the multi-select screen's popup. It launches the album picker for a
 * result, plays the popup-style transition, and then closes the popup.
 */
package com.me.library.ui;

import com.evdazo.R;
import android.content.Intent;
import android.view.View;

import com.me.library.ui.album.activity.AlbumActivity;

class AlbumOpenListener implements View.OnClickListener {
    final PicMutiSelectActivity activity;

    AlbumOpenListener(PicMutiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 开启专辑选择
        Intent intent = new Intent(activity, AlbumActivity.class);
        // Android returns the picker's result to the activity's onActivityResult with request code
        // 22.
        activity.startActivityForResult(intent, 22);

        // 动画效果
        activity.overridePendingTransition(R.anim.my_anim_popup_enter, R.anim.my_anim_top_out);

        // Closes the popup and stops the bottom bar animation that PopupShowListener started when
        // it opened the popup.
        activity.popupWindow.dismiss();
        activity.bottomBar.clearAnimation();
    }
}
