/*
 * Handles taps on the photo grid. Only the cell just past the last selected photo reacts: it
 * slides in the popup's bottom bar, hides the keyboard and shows the pick popup.
 */
package com.me.library.ui;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;

import com.me.library.ui.album.utils.AlbumSelection;
import com.me.library.util.KeyboardUtil;
import com.evdazo.R;

/**
 *图片被点击
 * 
 */
class CameraItemClickListener implements AdapterView.OnItemClickListener {
    final PicMutiSelectActivity activity;
    final EditText editText;
    CameraItemClickListener(PicMutiSelectActivity activity, EditText editText){
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selected photos fill the first cells. With three selected, position 3 is this extra
        // cell, and taps on positions 0 to 2 do nothing here.
        if (position == AlbumSelection.selectedPhotos.size()) { //照相机项
            activity.bottomBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pick_bottombar_slide));
            if(editText != null){
                KeyboardUtil.hideKeyboard(editText);
            }
            // popupWindow and anchorView are made in the activity's onCreate.
            activity.popupWindow.showAtLocation(activity.anchorView, Gravity.BOTTOM, 0, 0);
        }

    }

}
