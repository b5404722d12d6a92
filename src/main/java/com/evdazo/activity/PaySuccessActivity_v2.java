/*
 * Shows a payment receipt like the single-name version, but lists every paid item in an expandable
 * list whose group title is the first name. The pay way and time are drawn with
 * StringUtils.highlight in opaque dark gray. onCreate sets needReload and lowers cartCount only on
 * a fresh start. The right button sets needSwitchToHome and calls resetToMainTab without finishing
 * this screen.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.library.ui.BaseActivity;
import com.me.library.util.StringUtils;
import com.evdazo.R;
import com.evdazo.adapter.GoodsExpandableAdapter;
import com.evdazo.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 支付结果页
 * 
 */
public class PaySuccessActivity_v2 extends BaseActivity implements OnClickListener{

	private TextView amountText;
	private TextView goodsNameText;
	private TextView payInfoText;
	private TextView createTimeText;
	private List<String> goodsNames;
	private ExpandableListView goodsList;
	private LinearLayout goodsContainer;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.left_button:
				startActivity(new Intent(this, DuobaoRecordActivity.class));
				finish();
				break;
			case R.id.right_button:
				MyApplication.needSwitchToHome = true;
				// Unlike the left button, this path does not call finish here.
				MyApplication.getInstance().resetToMainTab();
				break;
			default:
				break;
		}
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_pay_success_2);
		
		resetTitleBar();
		setTitleText("订单支付");
		getTitleIcon().setOnClickListener(this);
		
		Button leftButton = (Button) findViewById(R.id.left_button);
		Button rightButton = (Button) findViewById(R.id.right_button);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		
		goodsContainer = (LinearLayout) findViewById(R.id.container);
		goodsNames = new ArrayList<String>();
		// Copied into a list owned by this screen, so the adapter is not given MyApplication's
		// list.
		goodsNames.addAll(MyApplication.payGoodsNames);
		goodsList = (ExpandableListView) findViewById(R.id.goods_list);
		amountText = (TextView) findViewById(R.id.pay_amount);
		amountText.setText(MyApplication.payAmount + ".00");
		goodsNameText = (TextView) findViewById(R.id.pay_goodname);
		// An empty list gives an empty group title instead of reading index 0.
		GoodsExpandableAdapter goodsExpandableAdapter = new GoodsExpandableAdapter(goodsNames.isEmpty() ? "" : "" + goodsNames.get(0), goodsNames, this);
		goodsList.setAdapter(goodsExpandableAdapter);
		
		payInfoText = (TextView)findViewById(R.id.pay_way);
		// The highlighted part is the pay way text itself, and 0xff333333 is a fully opaque dark
		// gray.
		payInfoText.setText(StringUtils.highlight("付款信息："+ MyApplication.payWay, MyApplication.payWay+"", 0xff333333));
		createTimeText = (TextView) findViewById(R.id.pay_time);
		// Formatting the same date twice gives the same string, so the highlighted part matches
		// the text.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");       
		Date date = new Date(System.currentTimeMillis());
		createTimeText.setText(StringUtils.highlight("创建时间：" + sDateFormat.format(date), sDateFormat.format(date)+"", 0xff333333));
		MyApplication.needReload = true;
		// On recreation savedInstanceState is non-null, so the count is not lowered a second time.
		if (savedInstanceState == null) {
			MyApplication.cartCount -= MyApplication.payGoodsNames.size();
		}
	}
}
