/*
 * Opens the tapped message in an H5 page, passing the user's token and the message id as parallel
 * key and value arrays. It then sets the message's status to 2 and refreshes the list.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.me.library.ui.H5Activity;
import com.evdazo.api.ApiUrls;
import com.evdazo.global.MyApplication;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
	
	final MessageActivity activity;
	
	MessageItemClickListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {	
			// The list position is one ahead of the mails index, so position 1 opens mails.get(0).
			activity.startActivity(new Intent(activity, H5Activity.class)
			.putExtra("intent_title", "消息详情").putExtra("intent_url",
					ApiUrls.pageBase + ApiUrls.messageDetailsUrl)
					.putExtra("intent_params_key", new String[] { "token",
							"id" })
					.putExtra(
							"intent_params_value",
							new String[] {
									MyApplication.getInstance().user.getToken(),
									activity.mails.get(position - 1).getId() + "" }));
		// The status is changed locally, and the adapter is notified so the row shows the new
		// status.
		activity.mails.get(position - 1).setStatus(2);
			activity.mailAdapter.notifyDataSetChanged();
		}

}
