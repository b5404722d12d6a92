/*
 * Confirm-button handler for the wrong-password dialog: it closes the dialog and puts focus back
 * on the old-password field, reaching it through the owning callback's activity.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class ModifyPasswordErrorDialogListener implements View.OnClickListener {

	final ModifyPasswordRequestCallback owner;
	final CustomDialog dialog;
	
	ModifyPasswordErrorDialogListener(ModifyPasswordRequestCallback callback, CustomDialog dialog) {
		this.owner = callback;
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		dialog.dismiss();
		owner.activity.oldPasswordInput.requestFocus();
	}

}
