/*
 * Closes the activity's shared dialog; unlike the other dismiss listener, it triggers no reload.
 */
package com.evdazo.activity;

import android.view.View;

/**
 * 点击消失
 * */
class CrazyDismissClickListener implements View.OnClickListener {
	final CrazyActivity activity;

	CrazyDismissClickListener(CrazyActivity crazyActivity) {
		this.activity = crazyActivity;
	}

	@Override
	public void onClick(View v){
		activity.dialog.dismiss();
	}
}
