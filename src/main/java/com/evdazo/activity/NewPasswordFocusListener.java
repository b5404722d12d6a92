/*
 * Shows the clear button beside the new-password field only while that field has focus, and hides
 * it with INVISIBLE so its space stays.
 */
package com.evdazo.activity;

import android.view.View;

class NewPasswordFocusListener implements View.OnFocusChangeListener {

	final ModifyPasswordActivity activity;
	
	NewPasswordFocusListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}
	
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			activity.clearNewButton.setVisibility(View.VISIBLE);
			return;
		}
		activity.clearNewButton.setVisibility(View.INVISIBLE);
	}

}
