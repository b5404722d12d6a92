/*
 * Handles the popup menu items, first dismissing and clearing the popup. It then opens the join
 * record screen with the category as "pageFlag", opens the rules web page, or shows a navigation
 * dialog whose ok button gets a DismissClickListener.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.api.ApiUrls;

/**
 * 菜单栏点击事件
 * */
class CrazyMenuClickListener implements View.OnClickListener {
	final CrazyActivity activity;

	CrazyMenuClickListener(CrazyActivity crazyActivity) {
		this.activity = crazyActivity;
	}

	@Override
	public void onClick(View v){
		activity.popupWindow.dismiss();
		// Nulling the field lets the touch listener's null check treat the popup as gone.
		activity.popupWindow = null;
		switch (v.getId()) {
			case R.id.tv_menu_join://参与记录
				activity.startActivity(new Intent(activity,CrazyJoinRecordActivity.class).putExtra("pageFlag",activity.category));
				break;
			case R.id.tv_menu_game://玩法介绍
				activity.startActivity(new Intent(activity,H5Activity.class).putExtra("intent_url", ApiUrls.pageBase + ApiUrls.double11InstructionUrl).putExtra("intent_title","玩法介绍"));
				break;
			case R.id.tv_menu_daohang:
				final CustomDialog dialog = DialogUtil.showSizedDialog(activity, R.layout.dialog_crazy_navigation, 0.85, true);
				dialog.findViewById(R.id.tv_ok).setOnClickListener(new DismissClickListener(this, dialog));
				break;
			default:
				break;
		}
	}
}
