/*
 * Touch listener that consumes every touch on the view it is attached to.
 */
package com.evdazo.activity;

import android.view.MotionEvent;
import android.view.View;

class HisInfoTouchListener implements View.OnTouchListener {

	final HisInfoActivity activity;
	
	HisInfoTouchListener(HisInfoActivity activity) {
		this.activity = activity;
	}
	
	public boolean onTouch(View view,
			MotionEvent event) {
		// Returning true marks the event as handled, so the view's own touch handling does not get
		// it.
		return true;
	}

}
