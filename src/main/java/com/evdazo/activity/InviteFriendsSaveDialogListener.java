/*
 * On click, saves the activity's QR bitmap to the photo album if one exists and confirms with a
 * toast, then closes the dialog in every case.
 */
package com.evdazo.activity;

import android.view.View;

import com.me.library.popdialog.CustomDialog;
import com.me.library.util.BitmapUtils;
import com.me.library.util.ToastUtil;

class InviteFriendsSaveDialogListener implements View.OnClickListener {

	final InviteFriendsActivity2 activity;
	final CustomDialog dialog;
	
	InviteFriendsSaveDialogListener(InviteFriendsActivity2 activity, CustomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		if (activity.qrBitmap != null) {
			BitmapUtils.saveToAlbum(activity, activity.qrBitmap);
			ToastUtil.showToast("已保存到相册");
		}
		dialog.dismiss();
	}

}
