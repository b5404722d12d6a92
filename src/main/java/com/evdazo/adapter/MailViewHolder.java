/*
 * Holds the title, content and send-time views of one mail row and tags the row with itself.
 * WebsiteMailAdapter reads it back through getTag.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class MailViewHolder {

	final WebsiteMailAdapter owner;
	
	TextView titleView;
	TextView contentView;
	TextView timeView;
	
	public MailViewHolder(WebsiteMailAdapter owner, View root) {
		super();
		this.owner = owner;
		titleView = (TextView) root.findViewById(R.id.tv_title);
		contentView = (TextView) root.findViewById(R.id.tv_content);
		timeView = (TextView) root.findViewById(R.id.tv_send_time);
		root.setTag(this);
	}
	
	
	
}
