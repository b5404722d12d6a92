/*
 * Builds the swipe menu for each message row. The menu holds a single delete item with a solid
 * background colour, a width of 90 dp converted to pixels, and the delete icon. Being the only
 * item, it has index 0, which the menu-item listener treats as delete.
 */
package com.evdazo.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.evdazo.R;
import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenu;
import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenuCreator;
import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenuItem;

class MessageSwipeMenuCreator implements SwipeMenuCreator {

	final MessageActivity activity;
	
	MessageSwipeMenuCreator(MessageActivity activity) {
		this.activity = activity;
	}
	
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
				0x25)));
		deleteItem.setWidth((int) com.ab.util.AbViewUtil.dip2px(activity, 90));
		deleteItem.setIcon(R.drawable.ic_delete);
		menu.addMenuItem(deleteItem);
	}

}
