/*
 * Lets the user change the nickname of the logged-in user. onCreate fills the input with the
 * current nickname from MyApplication's user and sends the title-bar confirm and the clear button
 * to onClick. onClick checks the trimmed input before calling UserApi.updateName, and the server
 * reply goes to the shared callback.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;

/**
 * 修改昵称页
 */
public class ModifyNickActivity extends BaseActivity implements OnClickListener{
	private UserApi nickService;
	private ImageView clearButton;
	private EditText nickInput;
	/**
	 * Trimmed value last submitted; it is kept as a field so it outlives onClick.
	 */
	String nickname;
	
	ResponseCallback callback = new ModifyNickRequestCallback(this);

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.activity_modify_nick);
		showSecondDropdown().setText("修改昵称");
		showSecondDropdown().setClickable(false);
		showThirdDropdown().setText("确定");
		showThirdDropdown().setTextSize(16);
		showThirdDropdown().setOnClickListener(this);
		
		nickInput = (EditText) findViewById(R.id.nick_input);
		clearButton = (ImageView) findViewById(R.id.clear_button);
				
		String currentNickname = MyApplication.getInstance().user.getNickname();
		
		// An empty or null current nickname leaves the input blank.
		if (!TextUtils.isEmpty(currentNickname)) {
			nickInput.setText(currentNickname);
		} 
		clearButton.setOnClickListener(this);
		
		nickService = new UserApi(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.second_left_dropdown:
			// Trimming first means input made only of spaces counts as empty.
			nickname = nickInput.getText().toString().trim();
			if(TextUtils.isEmpty(nickname)){
				ToastUtil.showToast("昵称不能为空");
				return;
			}else{
				// Compared with the stored nickname, so an unchanged name is rejected without
				// sending a request.
				if(nickname.equals(MyApplication.getInstance().user.getNickname())){
					ToastUtil.showToast("昵称不能与原来昵称相同");
				}else{
					// The loading dialog is shown before the request is sent.
					showLoadingDialog();
					nickService.updateName(nickname, callback);
				}
			}
			break;
		case R.id.clear_button:
			nickInput.setText("");
			break;
		default:
			break;
		}
	}

}
