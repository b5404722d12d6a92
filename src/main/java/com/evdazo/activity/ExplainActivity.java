/*
 * Static screen that shows the explanation layout under its title; it keeps no state and sends no
 * requests.
 */
package com.evdazo.activity;

import android.os.Bundle;

import com.me.library.ui.BaseActivity;
import com.evdazo.R;

public class ExplainActivity extends BaseActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_explain);
		setTitleText("特别说明");
	}
}
