/*
 * Binds a phone number to the account in two steps. First it requests a code for the entered
 * number, then it submits the number with the 4-character code through UserApi. Both requests
 * share one BindMobileCallback, and a one-minute BindMobileCountDownTimer starts after each code
 * request.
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

public class BindMobileActivity extends BaseActivity implements
		View.OnClickListener {
	
    Button sendCodeButton;
    private Button submitButton;

	private EditText phoneEdit;
	private EditText codeEdit;
	
	private UserApi api;
	
	String phone;
	private String code;
	
	private BindMobileCountDownTimer countDownTimer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_mobile);
        
        resetTitleBar();
        setTitleText("绑定手机号");
        getTitleIcon().setOnClickListener(this);
        
        sendCodeButton = (Button) findViewById(R.id.btn_send_code);
        submitButton = (Button) findViewById(R.id.btn_submit);
        phoneEdit = (EditText) findViewById(R.id.phone_text);
        codeEdit = (EditText) findViewById(R.id.code_text);
        
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        
        api = new UserApi(this);
        
        // 60 * 1000 ms in total with a tick every 1000 ms, so 60 ticks before it finishes.
        countDownTimer = new BindMobileCountDownTimer(this, 1*60*1000L, 1000);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_submit:
			// Kept in fields rather than locals; the send-code branch below reads the number into
			// its own local instead.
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
			// Only the length is checked here, so any 4 characters pass.
			if(code.length() != 4){
				ToastUtil.showToast("验证码长度为4位");
				return;
			}
			showLoadingDialog();
			api.bindMobile(phone, code, callback);
			break;
		case R.id.btn_send_code:
			String sendPhone = phoneEdit.getText().toString().trim();
			if (TextUtils.isEmpty(sendPhone)) {
				ToastUtil.showToast("请输入手机号码");
				return;
			}
			if(!ValidateUtils.isMobile(sendPhone)){
				ToastUtil.showToast("手机号码格式不正确");
				return;
			}
			api.sendMobileCode(sendPhone,callback);
			// Starts as soon as the request is sent, without waiting for its reply.
			countDownTimer.start();

			break;
		default:
			break;
		}
	}
	
	ResponseCallback callback = new BindMobileCallback(this);
}
