/*
 * Second step of password recovery: it takes the phone number and code passed from the first step
 * and lets the user set a new password. The next button checks that the trimmed password is
 * non-empty, 6 to 20 characters long and equal to the confirmation. It then shows a loading dialog
 * and calls updatePassword with the phone, code and password, with the reply going to
 * resetListener.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.UserApi;

/**
 * 找回密码第二步
 *
 */
public class FindPasswordStep2Activity extends BaseActivity implements View.OnClickListener {

	private Button submitButton;

	private String code;

	private UserApi accountRequest;

	ResponseCallback resetListener = new FindPasswordStep2Callback(this);

	private EditText passwordEdit;

	private EditText confirmEdit;

	private String phone;

	private String password;
	
	private String confirmPassword;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next_button:
			password = passwordEdit.getText().toString().trim();
			confirmPassword = confirmEdit.getText().toString().trim();

			if (TextUtils.isEmpty(password)) {
				ToastUtil.showToast("请输入密码");
				return;
			}

			// Bounds are inclusive and counted after trimming: 6 or 20 characters pass, 5 or 21
			// fail.
			if(password.length()<6||password.length()>20){
				ToastUtil.showToast("密码为6-20位字母|数字|特殊符号");
				return;
			}

			// Checked last, so a mismatch is reported only once the first entry has valid length.
			if(!password.equals(confirmPassword)){
				ToastUtil.showToast("两次输入的密码不一致");
				return;
			}

			showLoadingDialog();
			accountRequest.updatePassword(phone, code, password, resetListener);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_find_password_2);
		resetTitleBar();
		setTitleText("找回密码");
		getTitleIcon().setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.next_button);
		passwordEdit = (EditText) findViewById(R.id.password_edit);
		confirmEdit = (EditText) findViewById(R.id.confirm_password_edit);
		submitButton.setOnClickListener(this);
		Intent intent = getIntent();

		if (intent != null) {
			// Missing extras leave phone and code null, and updatePassword receives them
			// unchanged.
			phone = intent.getStringExtra("phone");
			code = intent.getStringExtra("code");
		}
	
		accountRequest = new UserApi(this);
	}
}
