package com.evdazo.home;

import android.view.MotionEvent;
import android.view.View;

// Block touch events on the roll list
class BlockTouchListener implements View.OnTouchListener {
	final HomeFragment host;

	BlockTouchListener(HomeFragment p1) {
		this.host = p1;
		return;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
