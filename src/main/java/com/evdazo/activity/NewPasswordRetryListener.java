/*
 * Dismisses the dialog it was given, then puts focus back on the new-password input so the user
 * can type it again right away.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class NewPasswordRetryListener implements View.OnClickListener {

	final ModifyPasswordActivity activity;
	final CustomDialog dialog;
	
	NewPasswordRetryListener(ModifyPasswordActivity activity, CustomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		dialog.dismiss();
		activity.newPasswordInput.requestFocus();
	}

}
