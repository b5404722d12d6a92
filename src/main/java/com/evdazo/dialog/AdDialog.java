/*
 * Shows a centred image dialog for an ad and routes a tap on the image to a screen chosen by a
 * numeric type. show puts the dialog in a static field that AdClickListener and
 * AdCloseClickListener dismiss directly, so only one ad dialog is tracked across all instances.
 * AdClickListener then calls openAction with the type, value and title captured at show time.
 * openAction starts one activity per known type and does nothing for any other type.
 */
package com.evdazo.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.me.library.popdialog.CustomDialog;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.activity.CrazyActivity2;
import com.evdazo.activity.HeroActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.global.MyApplication;

public class AdDialog{
	private Activity activity;
	/**
	 * Static and shared by every AdDialog and both listeners. A second show while this dialog is
	 * visible returns it unchanged, so the new bitmap and target are dropped.
	 */
	static CustomDialog dialog;
	
	private ImageView image;
	private ImageView closeView;

	
	public AdDialog(Activity activity){
		this.activity = activity;
	}

	public CustomDialog show(Bitmap bm, final int type, final String value, final String title, boolean canceledOnTouchOutside){
		if (dialog != null && dialog.isShowing()) {
			return dialog;
		}
		
		dialog = new CustomDialog(activity, R.style.customdialog, R.layout.dialog_ad);
		dialog.show();
		
		image = (ImageView) dialog.findViewById(R.id.image);
		closeView = (ImageView) dialog.findViewById(R.id.close);

		
		image.setImageBitmap(bm);
		
		image.setOnClickListener(new AdClickListener(this, type, value, title));
		
		closeView.setOnClickListener(new AdCloseClickListener(this));
		
		
		// When outside touches may not cancel the dialog, back is consumed as well, so only the
		// close icon or the image can close it.
		if(!canceledOnTouchOutside){
			AdBackKeyListener backKeyListener = new AdBackKeyListener(this);
			dialog.setOnKeyListener(backKeyListener);
		}
		
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
	    
		Window window = dialog.getWindow();
	    window.setGravity(Gravity.CENTER);
	    WindowManager.LayoutParams lp = window.getAttributes();
	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
	    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
	    window.setAttributes(lp);
	    
		dialog.show();
		
		return dialog;
	}
	
	/**
	 * 1=网页,3=外部打开,4=商品详情,5=专场和系列,6=限时疯抢
	 */
	public void openAction(int type, String value, String title){
		if(type == 1){
			Intent intent = new Intent(new Intent(MyApplication.getAppContext(), H5Activity.class));
			intent.putExtra("intent_title", title);
			intent.putExtra("intent_url", value);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}else if(type == 3){
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri uri = Uri.parse(value);
			intent.setData(uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}else if(type == 4){
			Intent intent = new Intent(MyApplication.getAppContext(), ProductDetailsActivity_v2.class);
			// Types 4 and 5 need value to be a decimal number, because Long.valueOf throws
			// NumberFormatException otherwise.
			intent.putExtra("goodsReleaseId", Long.valueOf(value));
			intent.putExtra("fromBanner", true);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}else if(type == 5){
			Intent intent = new Intent(MyApplication.getAppContext(), HeroActivity.class);
			intent.putExtra("categoryId", Long.valueOf(value));
			intent.putExtra("title", title);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}else if(type == 6){
			// Type 6 opens the login screen instead when the application is not logged in.
			if(MyApplication.getInstance().isLogin){
				Intent intent = new Intent(MyApplication.getAppContext(), CrazyActivity2.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			}else{
				Intent intent = new Intent(MyApplication.getAppContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			}
			
		}
	}
}
