/*
 * Shows centred CustomDialog instances and keeps the current one in one static field, which
 * DismissClickListener also reads. If a tracked dialog is already showing, each show method
 * returns it unchanged and ignores the new arguments. Otherwise the method builds a new dialog and
 * shows it once so its layout is created. It then applies the cancel rules and window size and
 * shows it again. Passing cancelable false blocks both the back key and outside taps.
 */
package com.me.library.popdialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdazo.R;

public class DialogUtil {
	/**
	 * Read by DismissClickListener, so the confirm button closes whichever dialog was stored last.
	 */
	static CustomDialog dialog;

	public static CustomDialog showSizedDialog(Activity activity,
			int viewResId, double widthPercentage, boolean cancelable) {
		if (dialog != null && dialog.isShowing()) {
			return dialog;
		}
		dialog = new CustomDialog(activity,
				R.style.ab_dialog, viewResId);
		dialog.show();

		if (!cancelable) {
			dialog.setOnKeyListener(new BackKeyBlocker());
		}
		dialog.setCanceledOnTouchOutside(cancelable);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		// 设置高度和宽度
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.height = LayoutParams.WRAP_CONTENT;
		// Width is a fraction of the display width, truncated: a 1080 px display at 0.9 gives 972.
		lp.width = (int) (activity.getWindowManager().getDefaultDisplay()
				.getWidth() * widthPercentage);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static CustomDialog showDefaultDialog(Activity activity,
			int viewResId, boolean cancelable) {
		double widthPercentage = 0.90d;
		return showSizedDialog(activity, viewResId, widthPercentage, cancelable);
	}

	public static CustomDialog showMessageDialog(Activity activity,
			String message, String timeText, boolean cancelable) {
		if (dialog != null && dialog.isShowing()) {
			return dialog;
		}
		dialog = new CustomDialog(activity,
				R.style.ab_dialog, R.layout.dialog_box_bg);
		// The first show runs onCreate, which sets the content view; the findViewById calls below
		// need it.
		dialog.show();
		TextView messageView = (TextView) dialog.findViewById(R.id.tv);
		TextView timeView = (TextView) dialog.findViewById(R.id.cha);
		TextView confirmView = (TextView) dialog.findViewById(R.id.queding);
		messageView.setText(message);
		// An empty or null time text hides its view instead of showing a blank line.
		if (!TextUtils.isEmpty(timeText)){
			timeView.setText(timeText);
		}else{
			timeView.setVisibility(View.GONE);
		}
		

		if (!cancelable) {
			dialog.setOnKeyListener(new BackKeyBlocker());
		}
		confirmView.setOnClickListener(new DismissClickListener());
		dialog.setCanceledOnTouchOutside(cancelable);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		// 设置高度和宽度 
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.height = LayoutParams.WRAP_CONTENT;
		// Integer math: 1080 * 9 / 10 = 972, the same as showDefaultDialog's 0.90.
		lp.width = activity.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10;
		window.setAttributes(lp);
		dialog.show();
		return dialog;
	}

	public static CustomDialog showWrapDialog(Activity activity, int viewResId,
			boolean cancelable) {
		if (dialog != null && dialog.isShowing()) {
			return dialog;
		}
		dialog = new CustomDialog(activity,
				R.style.ab_dialog, viewResId);
		dialog.show();

		if (!cancelable) {
			dialog.setOnKeyListener(new BackKeyBlocker());
		}
		dialog.setCanceledOnTouchOutside(cancelable);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		// 设置高度和宽度
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.height = LayoutParams.WRAP_CONTENT;
		// Both sides wrap the content, so the layout alone decides the size.
		lp.width = LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}
}
