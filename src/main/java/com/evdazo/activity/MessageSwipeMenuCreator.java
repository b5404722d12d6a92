package com.evdazo.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.evdazo.R;

class MessageSwipeMenuCreator implements com.open.pulltorefreshswipemenulistview.swipemenulistview.c {

	final MessageActivity activity;
	
	MessageSwipeMenuCreator(MessageActivity activity) {
		this.activity = activity;
	}
	
	public void a(com.open.pulltorefreshswipemenulistview.swipemenulistview.a_2 menu) {
		com.open.pulltorefreshswipemenulistview.swipemenulistview.d deleteItem = new com.open.pulltorefreshswipemenulistview.swipemenulistview.d(activity.getApplicationContext());
		deleteItem.a(new ColorDrawable(Color.rgb(0xF9, 0x3F,
				0x25)));
		deleteItem.b((int) com.ab.util.AbViewUtil.dip2px(activity, 90));
		deleteItem.a(R.drawable.ic_delete);
		menu.a(deleteItem);
	}

}
