/*
 * Looks up the icon, title and award views that TaskListAdapter binds for each task row, along
 * with several other child views. It also keeps its own itemView field and a reference to the
 * owning adapter.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdazo.R;

/**
 * 任务列表项ViewHolder
 */
public class TaskViewHolder extends RecyclerView.ViewHolder {
	
	ImageView iconView;
	
	private TextView nameView;
	
    TextView titleView;
	
	TextView awardView;
	
	/**
	 * Hides RecyclerView.ViewHolder's public itemView. The constructor assigns it the same row
	 * view, so both names refer to one row.
	 */
	View itemView;
	
	private LinearLayout infoLayout;
	
	public TaskViewHolder(TaskListAdapter taskListAdapter, View itemView) {
		super(itemView);
		this.adapter = taskListAdapter;
        iconView = (ImageView) itemView.findViewById(R.id.item_avatar);
        nameView = (TextView) itemView.findViewById(R.id.item_name);
        titleView = (TextView) itemView.findViewById(R.id.item_task_name);
        awardView = (TextView) itemView.findViewById(R.id.item_dou);
        infoLayout = (LinearLayout) itemView.findViewById(R.id.item_award_task_item_infoid);
        divider = itemView.findViewById(R.id.iv_toggle);
        this.itemView = itemView;
	}

    private View divider;
    
    final TaskListAdapter adapter;
}
