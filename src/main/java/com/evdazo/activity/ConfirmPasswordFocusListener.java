/*
 * Shows the clear button beside the confirm-password field only while that field has focus, and
 * hides it with INVISIBLE so its layout space stays.
 */
package com.evdazo.activity;

import android.view.View;

class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {

	final ModifyPasswordActivity activity;
	
	ConfirmPasswordFocusListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}
	
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			activity.clearConfirmButton.setVisibility(View.VISIBLE);
			return;
		}
		activity.clearConfirmButton.setVisibility(View.INVISIBLE);
	}

}
