/*
 * Swipe listener whose start and end callbacks do nothing, so swiping a message row adds no extra
 * behaviour.
 */
package com.evdazo.activity;

import com.open.pulltorefreshswipemenulistview.OnSwipeListener;

class MessageSwipeListener implements OnSwipeListener {

	final MessageActivity activity;
	
	MessageSwipeListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	public void onSwipeStart(int position) {

	}

	public void onSwipeEnd(int position) {

	}

}
