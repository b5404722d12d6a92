/*
 * Click listener that only closes the dialog passed in at construction and leaves the second
 * invite screen open behind it.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class InviteFriendsDismissListener implements View.OnClickListener {

	final InviteFriendsActivity2 activity;
	final CustomDialog dialog;
	
	InviteFriendsDismissListener(InviteFriendsActivity2 activity, CustomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		dialog.dismiss();
	}

}
