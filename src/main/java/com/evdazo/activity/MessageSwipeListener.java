package com.evdazo.activity;

class MessageSwipeListener implements com.open.pulltorefreshswipemenulistview.f {

	final MessageActivity activity;
	
	MessageSwipeListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	public void a(int position) {

	}

	public void b(int position) {

	}

}
