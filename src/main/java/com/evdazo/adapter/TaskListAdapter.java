/*
 * Shows a list of UserTask entries, each row with a name, an icon and award text, and decides for
 * each row whether a tap is handled and how. For a logged-in user, only rows whose task has isJoin
 * 1 are tappable, and a TaskClickListener handles them. With no login, every row gets an inline
 * handler that uses the same open-way routing. Share tasks go through shared adapter fields:
 * taskService requests a link, TaskShareCallback builds shareContent and a share dialog, and
 * TaskShareListener records platformName and requests the reward.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.callback.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.share.ShareContent;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.activity.AddressListActivity;
import com.evdazo.activity.CrazyActivity2;
import com.evdazo.activity.FollowWechartActivity;
import com.evdazo.activity.InviteFriendsActivity2;
import com.evdazo.activity.RechargeActivity;
import com.evdazo.activity.RegisterActivity;
import com.evdazo.activity.SearchCategoryActivity;
import com.me.library.ui.BaseActivity;
import com.evdazo.activity.WinRecordActivity;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.EvdazoApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.UserTask;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter{

    private List<UserTask> tasks;

    Context context;
    
    /**
     * Read by both click handlers and TaskShareListener, each of which recreates it if it is null.
     */
    EvdazoApi taskService;
    
    /**
     * Written by TaskShareCallback on each successful link reply.
     */
    ShareContent shareContent;
    ResponseCallback shareCallback;
    PlatformActionListener shareListener;
    
    /**
     * Set by TaskShareListener when a share completes, then sent with the reward request.
     */
    String platformName;
    
    public TaskListAdapter(List<UserTask> tasks, Context context) {
    	// The callback and listener each hold this adapter and read its fields, so one pair serves
    	// the share requests of every row.
    	this.shareCallback = new TaskShareCallback(this);
    	this.shareListener = new TaskShareListener(this);
        this.context = context;
        this.tasks = tasks;
        this.taskService = new EvdazoApi(context);
    }

    @Override
    public int getItemCount() { return tasks.size(); }

    public TaskViewHolder createTaskHolder(ViewGroup parent, int viewType) {
        View taskView = LayoutInflater.from(context).inflate(R.layout.item_award_task_layout, null);
        return new TaskViewHolder(this,taskView);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { bindTask((TaskViewHolder) holder, position); }
    
    public void bindTask(TaskViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture it.
        final UserTask task = tasks.get(position);
        holder.titleView.setText(task.getName());
        
        ImageLoader.display(holder.iconView, task.getIcon());
        
        // Login is checked at bind time, so a row keeps its click behaviour from before a login
        // change until it is bound again.
        if(MyApplication.getInstance().isLogin){
        	if(task.getIsJoin() == 1){
        		holder.awardView.setTextColor(context.getResources().getColor(R.color.text_large_white));
        		holder.itemView.setClickable(true);
        		holder.itemView.setOnClickListener(new TaskClickListener(this,task));
        	}else{
        		holder.awardView.setTextColor(context.getResources().getColor(R.color.text_highlight_light));
        		// The award colour marks whether a task is joinable, and setClickable(false) stops
        		// taps on the row reaching any listener left from an earlier bind of this recycled
        		// view.
        		holder.itemView.setClickable(false);
        	}
        }else{
        	holder.itemView.setClickable(true);
    		// Uses the same open-way routing as TaskClickListener, but reads this adapter's fields
    		// directly.
    		holder.itemView.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View view) {
					switch(task.getOpenWay()){
					case 1:
						Intent h5Intent = new Intent(new Intent(context,H5Activity.class));
				    	h5Intent.putExtra("intent_title", context.getResources().getString(R.string.title_activity_h5));
				    	h5Intent.putExtra("intent_url", task.getUrl());
				    	h5Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        context.startActivity(h5Intent);
				        break;
					case 3:
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						intent.setData(Uri.parse(task.getUrl()));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						break;
					case 5:
						context.startActivity(new Intent(context, SearchCategoryActivity.class));
						break;
					case 6:
						context.startActivity(new Intent(context,CrazyActivity2.class));
						break;
					case 7:
						// taskService is normally set by the constructor; this check recreates it
						// if it has been cleared.
						if(taskService == null){
							taskService = new EvdazoApi(context);
						}
						((BaseActivity)context).showLoadingDialog();
						taskService.getShareFriendsLink(shareCallback);
						break;
					case 8:
						context.startActivity(new Intent(context, RegisterActivity.class));
						break;
					case 9:
						context.startActivity(new Intent(context, H5Activity.class).putExtra("intent_title", "魔豆商城")
								.putExtra("intent_url", ApiUrls.pageBase + ApiUrls.creditIndexUrl).putExtra("intent_params_key", new String[]{"header"})
								.putExtra("intent_params_value", new String[]{MyApplication.getInstance().user.getHeading()}));
						break;
					case 10:
						context.startActivity(new Intent(context, WinRecordActivity.class));
						break;
					case 11:
						context.startActivity(new Intent(context, AddressListActivity.class));
						break;
					case 12:
						context.startActivity(new Intent(context, RechargeActivity.class));
						break;
					case 13:
						context.startActivity(new Intent(context, InviteFriendsActivity2.class));
						break;
					case 14:
						context.startActivity(new Intent(context, FollowWechartActivity.class));
						break;
					}
				}
    		});
        }
        
        // Set for every row whatever the login state; for example, getAward() 20 gives "+20"
        // followed by a fixed suffix.
        holder.awardView.setText("+" + task.getAward() + "魔豆");
    }
    
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createTaskHolder(parent, viewType);
	}
}
