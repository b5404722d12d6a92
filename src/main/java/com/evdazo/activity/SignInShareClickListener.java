package com.evdazo.activity;

import android.view.View;

import com.me.library.share.ShareContent;
import com.evdazo.R;
import com.evdazo.dialog.ShareHelper;

class SignInShareClickListener implements View.OnClickListener{
	final SignInActivity activity;

	SignInShareClickListener(SignInActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sign_in_status_bonus:
			activity.popDialog.dismiss();
			break;
		case R.id.sign_in_rule_tips:
			activity.popDialog.dismiss();
			ShareHelper helper = new ShareHelper(activity);
			helper.setListener(activity.shareListener);
			activity.shareHelper = new ShareContent();
			activity.shareHelper.setTitle(activity.shareInfo.getTitle());
			activity.shareHelper.setText(activity.shareInfo.getContent());
			activity.shareHelper.setUrl(activity.shareInfo.getUrl());
			activity.shareHelper.setImageUrl(activity.shareInfo.getImgUrl());
			helper.setShareContent(activity.shareHelper);
			helper.showShareDialog();
			break;
		}
	}
}
