/*
 * Dismisses the activity's ruleDialog on any click; ruleDialog must be set before a click arrives.
 */
package com.evdazo.activity;

import android.view.View;

class SignInDismissClickListener implements View.OnClickListener{
	final  SignInActivity activity;
	SignInDismissClickListener(SignInActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.ruleDialog.dismiss();
	}
}
