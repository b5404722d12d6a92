/*
 * Caches the views of one task row for a UserTaskGroupAdapter: avatar, title, subtitle, award
 * text, an info layout, an action view and a row line. Each is found once by resource id in the
 * inflated row.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdazo.R;

public class UserTaskGroupHolder extends RecyclerView.ViewHolder{

	ImageView avatarView;
	
	TextView titleView;
	
	TextView subtitleView;
	
	TextView awardView;
	
	LinearLayout infoLayout;
	
	private View actionView;
	
	View taskRow;
	
	/**
	 * Reference to the owning adapter, fixed when the holder is constructed.
	 */
	final UserTaskGroupAdapter adapter;
	
	public UserTaskGroupHolder(UserTaskGroupAdapter adapter,View itemView){
		super(itemView);
		this.adapter = adapter;
		avatarView = (ImageView) itemView.findViewById(R.id.item_avatar);
		titleView = (TextView) itemView.findViewById(R.id.item_name);
		subtitleView = (TextView) itemView.findViewById(R.id.item_task_name);
		awardView = (TextView) itemView.findViewById(R.id.item_dou);
		infoLayout = (LinearLayout) itemView.findViewById(R.id.item_award_task_item_infoid);
		actionView = itemView.findViewById(R.id.iv_toggle);
		this.taskRow = itemView.findViewById(R.id.item_award_task_line);
	}
}
