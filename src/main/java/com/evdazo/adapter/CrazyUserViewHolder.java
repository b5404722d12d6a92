/*
 * Caches the avatar, name, time and amount views of one item_crazy_user row, found once when
 * CrazyUserAdapter creates the holder.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

public class CrazyUserViewHolder extends RecyclerView.ViewHolder {
	final CrazyUserAdapter adapter;
	ImageView avatar;
	TextView userName;
	TextView payTime;
	TextView amount;

	public CrazyUserViewHolder(CrazyUserAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;
		avatar = (ImageView) v.findViewById(R.id.avatar);
		userName = (TextView) v.findViewById(R.id.crazy_user_name);
		payTime = (TextView) v.findViewById(R.id.pay_time);
		amount = (TextView) v.findViewById(R.id.amount);
	}
}
