package com.evdazo.activity;

import android.util.Log;

class MessageSwipeMenuItemListener implements com.open.pulltorefreshswipemenulistview.e {

	final MessageActivity activity;
	
	MessageSwipeMenuItemListener(MessageActivity activity) {
		this.activity = activity;
	}

	public void a(int position, com.open.pulltorefreshswipemenulistview.swipemenulistview.a_2 menu,
			int index) {
		switch (index) {
		case 0:
			Log.i("=====", "===pos===" + position);
			activity.totalPages--;
			activity.api.deleteMessage(activity.mails.get(position)
					.getId(), activity.callback);
			activity.mails.remove(position);
			activity.mailAdapter.notifyDataSetChanged();
			break;
		}
	}

}
