/*
 * Reloads the current topic, then closes the dialog given at construction, which need not be
 * activity.dialog.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

/**
 * 重新加载并关闭对话框
 * */
class CrazyDialogDismissClickListener implements View.OnClickListener {
	final CrazyActivity activity;
	final CustomDialog dialog;

	CrazyDialogDismissClickListener(CrazyActivity crazyActivity, CustomDialog customDialog) {
		this.activity = crazyActivity;
		this.dialog = customDialog;
	}

	@Override
	public void onClick(View v){
		activity.loadTopic();
		dialog.dismiss();
	}
}
