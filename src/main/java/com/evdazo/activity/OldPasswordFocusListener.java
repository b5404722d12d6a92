/*
 * Shows the clear button beside the old-password field only while that field has focus, and hides
 * it with INVISIBLE so its space stays.
 */
package com.evdazo.activity;

import android.view.View;

class OldPasswordFocusListener implements View.OnFocusChangeListener {

	final ModifyPasswordActivity activity;
	
	OldPasswordFocusListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}
	
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			activity.clearOldButton.setVisibility(View.VISIBLE);
			return;
		}
		activity.clearOldButton.setVisibility(View.INVISIBLE);
	}

}
