/*
 * Shows a bottom grid of share targets for the invite screen and sends the stored content to the
 * chosen target. setShareContent stores ShareSDK parameters that later share calls read.
 * showDialog puts the dialog in a static field and wires ShareItemClickListener, which dismisses
 * it and passes the grid position through dispatchShare to shareTo. shareTo sends positions 1 and
 * 4 through their own builders, hands positions 5 and 6 back to the activity, and looks up every
 * other position by platform name.
 */
package com.evdazo.dialog;

import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.me.library.popdialog.CustomDialog;
import com.me.library.share.ShareGridAdapter;
import com.me.library.share.ShareContent;
import com.evdazo.R;
import com.evdazo.activity.InviteFriendsActivity2;

public class ShareDialog {
	private InviteFriendsActivity2 activity;
	private PlatformActionListener platformListener;
	private Platform.ShareParams shareParams;
	
	static CustomDialog dialog;
	public ShareDialog(InviteFriendsActivity2 activity) {
		ShareSDK.initSDK(activity);
		this.activity = activity;
	}
	
	/**
	 * A null argument is ignored and the previous parameters are kept. Content must be set before
	 * positions 0 to 4 are tapped, because those paths read shareParams.
	 */
	public void setShareContent(ShareContent shareContent){
		if(shareContent != null){
			Platform.ShareParams sp = new Platform.ShareParams();  
			sp.setShareType(1); 
			sp.setShareType(4);
			sp.setTitle(shareContent.getTitle());
			sp.setText(shareContent.getText());
			sp.setUrl(shareContent.getUrl());
			sp.setImageUrl(shareContent.getImageUrl());
			this.shareParams = sp;
		}
	}
	
	public CustomDialog showDialog(){
		if (dialog != null && dialog.isShowing()) {
			return dialog;
		}
		dialog = new CustomDialog(activity, R.style.customdialog, R.layout.dialog_share);
		dialog.show();
		// Touching outside always cancels this dialog, and tapping the outer layout closes it as
		// well.
		dialog.setCanceledOnTouchOutside(true);
		
		RelativeLayout rl = (RelativeLayout) dialog.findViewById(R.id.layout);
		GridView gv = (GridView) dialog.findViewById(R.id.share_gv);
		gv.setNumColumns(4);
		gv.setAdapter(new ShareGridAdapter(activity));
		
		ShareItemClickListener shareItemClickListener = new ShareItemClickListener(this);
		gv.setOnItemClickListener(shareItemClickListener);
		Button cancelButton = (Button) dialog.findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(new ShareCancelClickListener(this));
		
		
		rl.setOnClickListener(new ShareCancelClickListener(this));
		
		Window window = dialog.getWindow();
	    window.setGravity(Gravity.BOTTOM);
	    window.setWindowAnimations(R.style.mystyle);  //添加动画
	    WindowManager.LayoutParams lp = window.getAttributes();
	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
	    lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
	    
	    window.setAttributes(lp);
		dialog.show();
		return dialog;
	}
	
	public void setPlatformActionListener(PlatformActionListener paListener){
		this.platformListener = paListener;
	}

	/**
	 * The grid position is used directly as where, so the adapter's item order must match these
	 * numbers and the cases in platformName.
	 */
	private void shareTo(int where) {
		if(where == 1){
			shareToQQ();
		}else if(where == 4){
			shareToQZone();
		}else if(where == 5){
			activity.copyLink();
		}else if(where == 6){
			activity.showQrDialog();
		}else{
			Platform platform = ShareSDK.getPlatform(activity, platformName(where));
			// The listener is attached here only if one was set, while the QQ and QZone builders
			// attach it even when it is null.
			if(platformListener != null){
                platform.setPlatformActionListener(platformListener);
            }
            platform.share(shareParams);
		}
	}

	// lets the grid item listener reach the private share dispatch
	static void dispatchShare(ShareDialog shareDialog, int where) {
		shareDialog.shareTo(where);
	}
	
	/**
	 * Only positions 0 to 4 get a platform name; any other position keeps the initial value.
	 */
	private String platformName(int type){
		String platformName = "";
		switch (type) {
		case 0:
			platformName = "Wechat";
			break;
		case 3:
			platformName = "WechatMoments";
			break;
		case 1:
			platformName = "QQ";
			break;
		case 4:
			platformName = "QZone";
			break;
		case 2:
			platformName = "SinaWeibo";
			break;
		default:
			break;
		}
		return platformName;
	}
	
	private void shareToQZone() {//分享到QQ空间
		// Builds new parameters that use the stored URL as the title link, rather than passing
		// shareParams on, so the share type set earlier is not carried over.
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareParams.getTitle());
		sp.setTitleUrl(shareParams.getUrl()); // 标题的超链接  
		sp.setText(shareParams.getText());
		sp.setImageUrl(shareParams.getImageUrl());
		Platform qzone = ShareSDK.getPlatform(activity, "QZone");
		qzone.setPlatformActionListener(platformListener); // 设置分享事件回调 
		qzone.share(sp);
	}
	
	private void shareToQQ() {//分享到手机QQ
		// Copies the parameters the same way as shareToQZone, but sends them to the QQ platform.
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareParams.getTitle());
		sp.setTitleUrl(shareParams.getUrl()); // 标题的超链接  
		sp.setText(shareParams.getText());
		sp.setImageUrl(shareParams.getImageUrl());
		Platform qq = ShareSDK.getPlatform(activity, "QQ");
		Log.i("====", "====platformActionListener"+platformListener);
		qq.setPlatformActionListener(platformListener); // 设置分享事件回调 
		qq.share(sp);
	}
}
