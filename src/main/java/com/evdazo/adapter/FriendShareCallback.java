package com.evdazo.adapter;

import com.ab.callback.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.util.ToastUtil;
import com.evdazo.activity.SignInActivity2;
import com.evdazo.dialog.ShareHelper;
import com.evdazo.model.ShareInfo;

class FriendShareCallback extends ResponseCallback {

	final UserTaskGroupAdapter presenter;
	
	FriendShareCallback(UserTaskGroupAdapter presenter){
		this.presenter = presenter;
	}
	
	@Override
	public void onError(String action, int errorCode, String errorDes) {
		((SignInActivity2)presenter.context).dismissLoadingDialog();
		ToastUtil.showToast("请检查您的网络");
	}
	
	@Override
	public void onSuccess(String action, Object obj) {
		((SignInActivity2)presenter.context).dismissLoadingDialog();
		if("system/shareLinks/friends".equals(action)){
			ShareInfo shareInfo = (ShareInfo) obj;
			ShareHelper shareHelper = new ShareHelper(presenter.context);
			shareHelper.setListener(presenter.listener);
			presenter.shareContent = new ShareContent();
			presenter.shareContent.setTitle(shareInfo.getShareUrlTitle());
			presenter.shareContent.setText(shareInfo.getShareUrlContent());
			presenter.shareContent.setUrl(shareInfo.getShareUrl());
			presenter.shareContent.setImageUrl(shareInfo.getShareIcon());
			shareHelper.setShareContent(presenter.shareContent);
			shareHelper.showShareDialog();
		}
	}
}
