/*
 * Holds the create-time, buy-count and status views of one OrderRecordAdapter row and stores
 * itself as the row's tag for later binds.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class OrderRecordViewHolder {

	final OrderRecordAdapter owner;
	
	TextView createTimeView;
	TextView buyCountView;
	TextView statusView;
	
	public OrderRecordViewHolder(OrderRecordAdapter owner, View root) {
		super();
		this.owner = owner;
		createTimeView = (TextView) root.findViewById(R.id.tv_duobao_state2);
		buyCountView = (TextView) root.findViewById(R.id.tv_goods_name);
		statusView = (TextView) root.findViewById(R.id.tv_duobao_state);
		root.setTag(this);
	}

}
