/*
 * Reacts to the password change. Any success toasts and closes the screen. Any failure opens a
 * warning dialog saying the current password is wrong, and its confirm button puts focus back on
 * the old-password field.
 */
package com.evdazo.activity;

import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.R;

class ModifyPasswordRequestCallback extends ResponseCallback {

	final ModifyPasswordActivity activity;
	
	ModifyPasswordRequestCallback(ModifyPasswordActivity activity) {
		this.activity = activity;
	}
	
	public void onSuccess(String path, Object result) {
		ToastUtil.showToast("密码修改成功");
		activity.finish();
	}

	public void onFailure(String path, String errorMessage) {
		// The dialog text is fixed whatever errorMessage holds.
		CustomDialog errorDialog = DialogUtil.showDefaultDialog(activity,
				R.layout.dialog_warn, true);
		((TextView) errorDialog.findViewById(R.id.dialog_warn_tv_content)).setText("当前密码错误,"
				+ "请重新输入");
		errorDialog.findViewById(R.id.dialog_warn_btn_confirm).setOnClickListener(new ModifyPasswordErrorDialogListener(this, errorDialog));
	}


}
