package com.evdazo.activity;

import com.ab.e.a_2;
import com.me.library.share.ShareContent;
import com.me.library.util.StringUtils;
import com.evdazo.model.InviteCode;

class InviteFriendsRequestCallback2 extends a_2 {

	final InviteFriendsActivity2 activity;
	
	InviteFriendsRequestCallback2(InviteFriendsActivity2 activity) {
		this.activity = activity;
	}
	
	public void a(String path, int code, String errorMessage) {
	}

	public void a(String path, Object result) {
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
