/*
 * Deletes a message when swipe-menu item 0 is tapped. It decrements the activity's totalPages,
 * sends the delete request with the shared callback, and removes the row locally without waiting
 * for the response.
 */
package com.evdazo.activity;

import android.util.Log;

import com.open.pulltorefreshswipemenulistview.OnMenuItemClickListener;
import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenu;

class MessageSwipeMenuItemListener implements OnMenuItemClickListener {

	final MessageActivity activity;
	
	MessageSwipeMenuItemListener(MessageActivity activity) {
		this.activity = activity;
	}

	public void onMenuItemClick(int position, SwipeMenu menu,
			int index) {
		switch (index) {
		case 0:
			Log.i("=====", "===pos===" + position);
			activity.totalPages--;
			// The id is read before the removal below, because remove shifts every later item down
			// by one.
			activity.api.deleteMessage(activity.mails.get(position)
					.getId(), activity.callback);
			activity.mails.remove(position);
			activity.mailAdapter.notifyDataSetChanged();
			break;
		}
	}

}
