/*
 * First step of password recovery: the user enters a phone number, requests a verification code,
 * then submits the number and code for checking. Both buttons require a non-empty, mobile-format
 * number before any request is made. Sending a code also starts the countdown timer. Next
 * additionally requires a 4-character code and shows a loading dialog. Replies from both requests
 * go to requestListener.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.me.library.util.ValidateUtils;
import com.evdazo.R;
import com.evdazo.api.UserApi;

public class FindPasswordStep1Activity extends BaseActivity implements View.OnClickListener {

	Button sendCodeButton;

	String phone;

	String code;

	private UserApi accountRequest;

	ResponseCallback requestListener = new FindPasswordStep1Callback(this);

	private SendCodeCountDownTimer countDownTimer;

	private Button nextButton;

	private EditText phoneEdit;

	private EditText codeEdit;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_code_button:
			String number = phoneEdit.getText().toString().trim();
			if (TextUtils.isEmpty(number)) {
				ToastUtil.showToast("请输入手机号码");
				return;
			}
			
			if(!ValidateUtils.isMobile(number)){
				ToastUtil.showToast("手机号码格式不正确");
				return;
			}
			
			accountRequest.sendPasswordCode(number, requestListener);
			// The countdown starts right after the request is issued, without waiting for its
			// reply.
			countDownTimer.start();
			break;
		case R.id.next_button:
			phone = phoneEdit.getText().toString().trim();
			code = codeEdit.getText().toString().trim();
			
			if (TextUtils.isEmpty(phone)) {
				ToastUtil.showToast("请输入手机号码");
				return;
			}
			
			if(!ValidateUtils.isMobile(phone)){
				ToastUtil.showToast("手机号码格式不正确");
				return;
			}
			
			if (TextUtils.isEmpty(code)) {
				ToastUtil.showToast("请输入验证码");
				return;
			}

			// Length is checked after trimming, so " 1234 " passes as "1234" while "123" or
			// "12345" is rejected.
			if (code.length() != 4) {
				ToastUtil.showToast("验证码长度为4位");
				return;
			}

			showLoadingDialog();
			accountRequest.checkPasswordCode(phone, code, requestListener);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_find_password_1);
		resetTitleBar();
		setTitleText("找回密码");
		getTitleIcon().setOnClickListener(this);
		sendCodeButton = (Button) findViewById(R.id.send_code_button);
		nextButton = (Button) findViewById(R.id.next_button);
		phoneEdit = (EditText) findViewById(R.id.phone_edit);
		codeEdit = (EditText) findViewById(R.id.verify_code_edit);

		sendCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		accountRequest = new UserApi(this);

		countDownTimer = new SendCodeCountDownTimer(this, 60000, 1000);
	}
}
