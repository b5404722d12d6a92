/*
 * Shows the payment receipt from values left in MyApplication (amount, goods names and pay way)
 * together with the current time. onCreate also sets needReload and lowers cartCount by the number
 * of paid goods. The left button opens DuobaoRecordActivity and the right one flags a switch to
 * home, and both close this screen.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 支付结果页
 * 
 */
public class PaySuccessActivity extends BaseActivity implements OnClickListener{

	private TextView amountText;
	private TextView goodsNameText;
	private TextView payWayText;
	private TextView createTimeText;
	
	@Override
	public void onClick(View v) {
		// The title icon also sends clicks here; any id other than the two buttons falls through
		// and does nothing.
		switch (v.getId()) {
			case R.id.left_button:
				startActivity(new Intent(this, DuobaoRecordActivity.class));
				finish();
				break;
			case R.id.right_button:
					MyApplication.needSwitchToHome = true;
					finish();
				break;
			default:
				break;
		}
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_pay_success);
		
		resetTitleBar();
		setTitleText("订单支付");
		getTitleIcon().setOnClickListener(this);
		
		Button leftButton = (Button) findViewById(R.id.left_button);
		Button rightButton = (Button) findViewById(R.id.right_button);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		
		amountText = (TextView) findViewById(R.id.pay_amount);
		// payAmount is an int, so 40 is shown as "40.00".
		amountText.setText(MyApplication.payAmount + ".00");
		goodsNameText = (TextView) findViewById(R.id.pay_goodname);
		// Two or more names show the first name followed by "..."; an empty list leaves the
		// layout's own text.
		if(MyApplication.payGoodsNames.size()>1){
			goodsNameText.setText("商品名称："+MyApplication.payGoodsNames.get(0)+"...");
		}else if(MyApplication.payGoodsNames.size() == 1){
			goodsNameText.setText("商品名称："+MyApplication.payGoodsNames.get(0));
		}
		payWayText = (TextView) findViewById(R.id.pay_way);
		payWayText.setText("支付方式："+ MyApplication.payWay);
		createTimeText = (TextView) findViewById(R.id.pay_time);
		// Shows the time this screen was opened, not a value from the server.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");       
		Date date = new Date(System.currentTimeMillis());
		createTimeText.setText("创建时间："+ sDateFormat.format(date));
		MyApplication.needReload = true;
		// Runs on every onCreate, so a recreated screen subtracts again.
		MyApplication.cartCount -= MyApplication.payGoodsNames.size();
	}
}
