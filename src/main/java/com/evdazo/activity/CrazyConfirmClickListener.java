/*
 * Submits the support request for the current topic using the first vote option's id and the
 * selected amount, sets the global foreground flag, then closes the dialog; crazyInfo must be
 * loaded and its vote list non-empty, or the call throws.
 */
package com.evdazo.activity;

import android.view.View;

import com.evdazo.global.MyApplication;

/**
 * 确定点击事件
 * */
class CrazyConfirmClickListener implements View.OnClickListener {
	final CrazyActivity activity;

	CrazyConfirmClickListener(CrazyActivity crazyActivity) {
		this.activity = crazyActivity;
	}

	@Override
	public void onClick(View v){
		MyApplication.isForeground = true;
		activity.topicApi.supportTopic(activity.topicId, activity.crazyInfo.getVoteList().get(0).getId(), activity.amount, activity.callback);
		activity.dialog.dismiss();
	}
}
