/*
 * Holds the child views of one address row in a RecyclerView, found once by resource id so binding
 * code can reuse them instead of searching the layout on each bind. It also keeps a reference to
 * the AddressAdapter that created it.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

class AddressViewHolder extends RecyclerView.ViewHolder{

	TextView titleView;
	
	ImageView iconView;
	
	TextView nameView;
	
	TextView addressView;
	
	TextView deleteButton;
	
	TextView mobileView;
	
	TextView editButton;
	
	TextView defaultButton;
	
	TextView tagView;
	
	final AddressAdapter host;
	
	public AddressViewHolder(AddressAdapter host,View itemView){
		super(itemView);
		this.host = host;
		titleView = (TextView) itemView.findViewById(R.id.item_city_name);
		iconView = (ImageView)itemView.findViewById(R.id.order_message_icon);
		nameView = (TextView)itemView.findViewById(R.id.order_message_name);
		addressView = (TextView)itemView.findViewById(R.id.order_message_data);
		deleteButton = (TextView)itemView.findViewById(R.id.order_message_price);
		mobileView = (TextView)itemView.findViewById(R.id.order_message_count);
		editButton = (TextView)itemView.findViewById(R.id.goods_time);
		defaultButton = (TextView)itemView.findViewById(R.id.order_careful_quantity);
		tagView = (TextView)itemView.findViewById(R.id.order_condition);
		// Stores the holder as the row view's tag, so code that has only the row view can get this
		// holder back through getTag().
		itemView.setTag(this);
	}
}
