/*
 * Handles the two views of the sign-in result dialog by id. The bonus view only closes popDialog.
 * The rule-tips view closes it and opens a share sheet filled from activity.shareInfo, which
 * SignInCallback stores when the sign-in response arrives.
 */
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
			// A new ShareHelper is made on each click and reports the outcome to the activity's
			// shareListener.
			ShareHelper helper = new ShareHelper(activity);
			helper.setListener(activity.shareListener);
			activity.shareContent = new ShareContent();
			activity.shareContent.setTitle(activity.shareInfo.getTitle());
			activity.shareContent.setText(activity.shareInfo.getContent());
			activity.shareContent.setUrl(activity.shareInfo.getUrl());
			activity.shareContent.setImageUrl(activity.shareInfo.getImgUrl());
			helper.setShareContent(activity.shareContent);
			helper.showShareDialog();
			break;
		}
	}
}
