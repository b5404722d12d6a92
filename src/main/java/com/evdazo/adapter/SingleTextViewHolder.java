/*
 * Holds the single text view of a KeyWordAdapter row and tags the row with itself for reuse.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class SingleTextViewHolder {

	final KeyWordAdapter owner;
	
	TextView textView;
	
	public SingleTextViewHolder(KeyWordAdapter owner, View root) {
		super();
		this.owner = owner;
		textView = (TextView) root.findViewById(R.id.send_num_tv);
		root.setTag(this);
	}
}
