/*
 * Handles the server reply to a friend-share link request made for a UserTaskGroupAdapter. Both
 * outcomes first dismiss the loading dialog on the adapter's context, so that context must be a
 * SignInActivity2 or the cast throws. An error shows a network-check toast. A successful
 * friends-link reply becomes ShareContent stored on the adapter and is shown in a share dialog
 * that reports to the adapter's listener.
 */
package com.evdazo.adapter;

import com.ab.callback.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.util.ToastUtil;
import com.evdazo.activity.SignInActivity2;
import com.evdazo.dialog.ShareHelper;
import com.evdazo.model.ShareInfo;

class FriendShareCallback extends ResponseCallback {

	final UserTaskGroupAdapter adapter;
	
	FriendShareCallback(UserTaskGroupAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onError(String action, int errorCode, String errorDes) {
		((SignInActivity2)adapter.context).dismissLoadingDialog();
		ToastUtil.showToast("请检查您的网络");
	}
	
	@Override
	public void onSuccess(String action, Object obj) {
		((SignInActivity2)adapter.context).dismissLoadingDialog();
		// Only the friends share-link action opens a dialog; a success for any other action only
		// dismisses the loading dialog.
		if("system/shareLinks/friends".equals(action)){
			ShareInfo shareInfo = (ShareInfo) obj;
			ShareHelper shareHelper = new ShareHelper(adapter.context);
			shareHelper.setListener(adapter.listener);
			// Replaced on each successful reply, so the adapter holds the title, text, URL and
			// icon of the latest link.
			adapter.shareContent = new ShareContent();
			adapter.shareContent.setTitle(shareInfo.getShareUrlTitle());
			adapter.shareContent.setText(shareInfo.getShareUrlContent());
			adapter.shareContent.setUrl(shareInfo.getShareUrl());
			adapter.shareContent.setImageUrl(shareInfo.getShareIcon());
			shareHelper.setShareContent(adapter.shareContent);
			shareHelper.showShareDialog();
		}
	}
}
