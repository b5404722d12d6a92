/*
 * Shows the recharge result, displaying the amount RechargeActivity stored in
 * MyApplication.rechargeAmount on submit, and passes back-button clicks to
 * RechargeSuccessClickListener.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.global.MyApplication;

/**
 * 充值成功
 * 
 */
public class RechargeSuccessActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.activity_recharge_success);
		setTitleText("充值结果");
		TextView amountText = (TextView) findViewById(R.id.lblCashNum);

		amountText.setText(String.valueOf(MyApplication.rechargeAmount));
		findViewById(R.id.BtnBack).setOnClickListener(new RechargeSuccessClickListener(this));
	}
}
