/*
 * Click handler for one UserTask row of a TaskListAdapter that routes by the task's open-way code.
 * Codes 1 and 3 open the task URL, either in the in-app H5 page or through a system VIEW intent.
 * Code 7 shows a loading dialog and asks the server for a friend-share link, and the reply goes to
 * the adapter's shareCallback. Each other listed code starts a fixed activity, and codes not
 * listed, such as 2 or 4, do nothing.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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

class TaskClickListener implements View.OnClickListener{

	final TaskListAdapter adapter;
	
	final UserTask task;
	
	TaskClickListener(TaskListAdapter adapter, UserTask task){
		this.adapter = adapter;
		this.task = task;
	}
	
	@Override
	public void onClick(View v) {
		switch(task.getOpenWay()){
		case 1:
			Intent h5Intent = new Intent(new Intent(adapter.context,H5Activity.class));
        	h5Intent.putExtra("intent_title", adapter.context.getResources().getString(R.string.title_activity_h5));
        	h5Intent.putExtra("intent_url", task.getUrl());
        	// NEW_TASK lets this start succeed even when the adapter's context is not an Activity.
        	h5Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(h5Intent);
            break;
		case 3:
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			// The task URL must resolve to an app that can view it; otherwise startActivity
			// throws.
			intent.setData(Uri.parse(task.getUrl()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
		break;
		case 5:
			adapter.context.startActivity(new Intent(adapter.context, SearchCategoryActivity.class));
			break;
		case 6:
			adapter.context.startActivity(new Intent(adapter.context,CrazyActivity2.class));
			break;
		case 7:
			// Recreated if it is null, because the share-link request needs an api instance.
			if(adapter.taskService == null){
				adapter.taskService = new EvdazoApi(adapter.context);
			}
			((BaseActivity)adapter.context).showLoadingDialog();
			adapter.taskService.getShareFriendsLink(adapter.shareCallback);
			break;
		case 8:
			adapter.context.startActivity(new Intent(adapter.context, RegisterActivity.class));
			break;
		case 9:
			// Opens the H5 page at the credit index URL and passes the logged-in user's heading as
			// a "header" parameter through matching key and value arrays. It needs MyApplication's
			// user to be set.
			adapter.context.startActivity(new Intent(adapter.context, H5Activity.class).putExtra("intent_title", "魔豆商城")
					.putExtra("intent_url", ApiUrls.pageBase + ApiUrls.creditIndexUrl).putExtra("intent_params_key", new String[]{"header"})
					.putExtra("intent_params_value", new String[]{MyApplication.getInstance().user.getHeading()}));
			break;
		case 10:
			adapter.context.startActivity(new Intent(adapter.context, WinRecordActivity.class));
			break;
		case 11:
			adapter.context.startActivity(new Intent(adapter.context, AddressListActivity.class));
			break;
		case 12:
			adapter.context.startActivity(new Intent(adapter.context, RechargeActivity.class));
			break;
		case 13:
			adapter.context.startActivity(new Intent(adapter.context, InviteFriendsActivity2.class));
			break;
		case 14:
			adapter.context.startActivity(new Intent(adapter.context, FollowWechartActivity.class));
			break;
		}
	}

}
