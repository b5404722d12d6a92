/*
 * Dialog that sets its content view when created, using the layout id given to the constructor or
 * a base dialog layout otherwise.
 */
package com.me.library.popdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.evdazo.R;

/**
 * 自定义对话框
 */
public class CustomDialog extends Dialog {

	private int contentLayoutId = -1;

	public CustomDialog(Context context, int theme, int contentLayoutId) {
		super(context, theme);
		this.contentLayoutId = contentLayoutId;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ids of -1 or 0 fall back to the base layout.
		if (contentLayoutId > 0) {
			setContentView(contentLayoutId);
		} else {
			setContentView(R.layout.ab_dlg_base);
		}

	}
}
