/*
 * Handles the two buttons of the logout confirmation dialog by view id. The left button only
 * closes the dialog. The right button closes it, drops any valid QQ and WeChat authorizations held
 * by ShareSDK, and then asks the server to log out through the activity's userApi.
 */
package com.evdazo.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.me.library.popdialog.CustomDialog;
import com.evdazo.R;

class SettingLogoutClickListener implements View.OnClickListener{
	final SettingActivity activity;
	final CustomDialog dialog;
	SettingLogoutClickListener(SettingActivity activity, CustomDialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_action:
			dialog.cancel();
			break;
		case R.id.right_action:// 退出账户
			dialog.cancel();
			// Each platform is checked for null and for a valid authorization before
			// removeAccount, so a platform with no valid authorization is skipped.
			Platform qq = ShareSDK.getPlatform(QQ.NAME);
			if (qq != null && qq.isAuthValid()) {
				qq.removeAccount(true);
			}
			Platform wx = ShareSDK.getPlatform(Wechat.NAME);
			if (wx != null && wx.isAuthValid()) {
				wx.removeAccount(true);
			}
			// No local session data is cleared here; that waits for the server's reply, which is
			// delivered to activity.requestListener.
			activity.userApi.logout(activity.requestListener);
			break;
		}
	}
}
