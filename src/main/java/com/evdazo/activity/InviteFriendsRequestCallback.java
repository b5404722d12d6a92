/*
 * Fills the invite-friends screen from the server's invite-code result. It draws a QR code for the
 * invite URL, sets the count, reward, code and link texts, and builds shareContent. The share and
 * copy buttons are made clickable only at the end, after shareContent has been built here. Errors
 * cause no change to the UI.
 */
package com.evdazo.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ab.http.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.util.StringUtils;
import com.qrcode.encoding.QrCodeEncoder;
import com.evdazo.R;
import com.evdazo.model.InviteCode;
import com.google.zxing.WriterException;

class InviteFriendsRequestCallback extends ResponseCallback {

	final InviteFriendsActivity activity;
	
	InviteFriendsRequestCallback(InviteFriendsActivity activity) {
		this.activity = activity;
	}
	
	public void onError(String path, int code, String errorMessage) {
	}

	public void onSuccess(String path, Object result) {
		// No path check is made, so any success result is cast to InviteCode.
		InviteCode inviteCode = (InviteCode) result;
		try {
			String url = inviteCode.getUrl();
			// A null or empty URL skips the QR step and leaves the image view as it was.
			if (!TextUtils.isEmpty(url)) {
				// The bitmap is sized to the thumbnail dimension resource in pixels. A
				// WriterException is only printed, and the texts below are still filled in.
				Bitmap bitmap = QrCodeEncoder.createQrCode(url, activity
						.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size));
				activity.qrImage.setImageBitmap(bitmap);
			}
					
		} catch (WriterException e) {
			e.printStackTrace();
		}
		// The count goes into the label and is also passed on its own to highlight, so that value
		// is marked inside the text.
		activity.inviteCountText.setText(StringUtils.highlight(
				"邀请好友人数:" + inviteCode.getDiscipleCount() + "人",
				inviteCode.getDiscipleCount()));
		activity.rewardText.setText(StringUtils.highlight(
				"获得奖励:" + inviteCode.getCredit() + "魔豆",
				inviteCode.getCredit()));
		activity.inviteCodeText.setText("邀请码:" + inviteCode.getCode());
		activity.inviteLinkText.setText(inviteCode.getUrl());
		activity.shareContent = new ShareContent();
		activity.shareContent.setTitle(inviteCode.getTital());
		activity.shareContent.setText(inviteCode.getContent());
		activity.shareContent.setUrl(inviteCode.getUrl());
		activity.shareContent.setImageUrl(inviteCode.getImgUrl());
		activity.shareButton.setClickable(true);
		activity.copyButton.setClickable(true);
	}


}
