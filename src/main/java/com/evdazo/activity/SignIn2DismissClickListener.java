/*
 * Dismisses the activity's popupDialog on any click; popupDialog must be set before a click
 * arrives.
 */
package com.evdazo.activity;

import android.view.View;

class SignIn2DismissClickListener implements View.OnClickListener{
	final SignInActivity2 activity;
	SignIn2DismissClickListener(SignInActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupDialog.dismiss();
	}
}
