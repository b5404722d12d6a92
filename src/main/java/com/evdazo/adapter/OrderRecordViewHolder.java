package com.evdazo.adapter;

import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class OrderRecordViewHolder {

	final OrderRecordAdapter owner;
	
	TextView titleView;
	TextView contentView;
	TextView statusView;
	
	public OrderRecordViewHolder(OrderRecordAdapter owner, View root) {
		super();
		this.owner = owner;
		titleView = (TextView) root.findViewById(R.id.tv_duobao_state2);
		contentView = (TextView) root.findViewById(R.id.tv_goods_name);
		statusView = (TextView) root.findViewById(R.id.tv_duobao_state);
		root.setTag(this);
	}

}
