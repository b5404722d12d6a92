/*
 * Shows a centred prompt that lets the user query an order's payment status again. It owns the
 * state that PayQueryCallback and PayQueryRetryTask share: retryCount, orderId, payService and the
 * callback. Tapping the message starts a new round of queries. show must run first, because the
 * callback writes messageView and shows the dialog again when it gives up.
 */
package com.evdazo.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.api.PayApi;

public class PayQueryDialog implements View.OnClickListener{
	CustomDialog dialog;
	Activity activity;
	private TextView cancelView;
	TextView messageView;
	
	/**
	 * Counts the queries sent in the current round. It is reset to 1 on each manual retry, and the
	 * callback stops at 5.
	 */
	int retryCount = 1;
	String orderId;
	
	PayApi payService;

	public PayQueryDialog(Activity ac, String id){
		this.activity = ac;
		this.orderId = id;
		payService = new PayApi(ac);
	}

	public CustomDialog show(boolean canceledOnTouchOutside){
		if (dialog != null && dialog.isShowing()) {
			return dialog;
		}
		
		dialog = new CustomDialog(activity, R.style.customdialog, R.layout.dialog_pay_query);
		dialog.show();
		
		messageView = (TextView) dialog.findViewById(R.id.message);
		cancelView = (TextView) dialog.findViewById(R.id.cancel);

		
		messageView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		
		if(!canceledOnTouchOutside){
			PayQueryBackKeyListener backKeyListener = new PayQueryBackKeyListener(this);
			dialog.setOnKeyListener(backKeyListener);
		}
		
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

		Window window = dialog.getWindow();
	    window.setGravity(Gravity.CENTER);
	    WindowManager.LayoutParams lp = window.getAttributes();
	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
	    // The width is 80% of the display width; for example, 1080 px gives 864.
	    lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth()*0.8); 
	    window.setAttributes(lp);
	    
		dialog.show();
		
		return dialog;
	}

	ResponseCallback callback = new PayQueryCallback(this);
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message:
			dialog.dismiss();
			retryCount = 1;
			((BaseActivity)activity).showLoadingDialog();
			payService.getPayStatus(orderId, callback);
			break;
		case R.id.cancel:
			dialog.dismiss();
			break;

		default:
			break;
		}
	}
}
