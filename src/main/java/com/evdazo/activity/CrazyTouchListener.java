/*
 * Closes and clears the activity's popup menu on any touch while the popup is showing.
 */
package com.evdazo.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 界面触摸事件
 * */
class CrazyTouchListener implements View.OnTouchListener {
	final CrazyActivity activity;

	CrazyTouchListener(CrazyActivity crazyActivity) {
		this.activity = crazyActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event){
		if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
			activity.popupWindow = null;
		}
		// Returning false leaves the event unconsumed, so the touched view still handles it.
		return false;
	}
}
