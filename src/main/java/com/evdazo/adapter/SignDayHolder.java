/*
 * Caches the icon and day-label views of one sign-in calendar cell so SignInCalendarAdapter can
 * bind them without repeated lookups, and keeps a reference to that adapter.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

public class SignDayHolder extends RecyclerView.ViewHolder {

	ImageView dayIcon;
    
	TextView dayText;

	final SignInCalendarAdapter adapter;
	
	public SignDayHolder(SignInCalendarAdapter adapter, View itemView) {
    	super(itemView);
    	this.adapter = adapter;
		dayIcon = (ImageView) itemView.findViewById(R.id.sign_day_icon);
		dayText = (TextView) itemView.findViewById(R.id.item_day);
	}
}
