/*
 * Handles the invite-code result for the second invite screen. It stores the result in the
 * activity's inviteCode field, sets the highlighted invite-count and reward texts, then builds
 * shareContent before it makes the share button clickable. Errors are ignored.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.util.StringUtils;
import com.evdazo.model.InviteCode;

class InviteFriendsRequestCallback2 extends ResponseCallback {

	final InviteFriendsActivity2 activity;
	
	InviteFriendsRequestCallback2(InviteFriendsActivity2 activity) {
		this.activity = activity;
	}
	
	public void onError(String path, int code, String errorMessage) {
	}

	/**
	 * No path check is made, so any success result is cast to InviteCode and replaces the
	 * activity's field.
	 */
	public void onSuccess(String path, Object result) {
		activity.inviteCode = (InviteCode) result;
		activity.inviteCountText.setText(StringUtils.highlight(activity.inviteCode.getDiscipleCount() + "人", activity.inviteCode.getDiscipleCount()));
		activity.rewardText.setText(StringUtils.highlight(activity.inviteCode.getCredit() + "魔豆", activity.inviteCode.getCredit()));
		activity.shareContent = new ShareContent();
		activity.shareContent.setTitle(activity.inviteCode.getTital());
		activity.shareContent.setText(activity.inviteCode.getContent());
		activity.shareContent.setUrl(activity.inviteCode.getUrl());
		activity.shareContent.setImageUrl(activity.inviteCode.getImgUrl());
		activity.shareButton.setClickable(true);
	}


}
