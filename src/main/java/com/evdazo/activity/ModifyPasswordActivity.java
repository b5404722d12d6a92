/*
 * Changes the account password using three inputs: old, new and confirmation. initViews binds the
 * inputs, the clear icons and the confirm button, gives each input its own focus listener built
 * with this activity, and sends all clicks to onClick. The confirm button hides the keyboard,
 * checks the inputs in a fixed order and stops at the first failure with a toast or a dialog. Only
 * when every check passes does EvdazoApi.alterPassword run with the shared callback.
 */
package com.evdazo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;

public class ModifyPasswordActivity extends BaseActivity implements OnClickListener{
	
	ResponseCallback callback = new ModifyPasswordRequestCallback(this);
	
	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	
	ImageView clearOldButton;
	ImageView clearNewButton;
	ImageView clearConfirmButton;
	
	private Button confirmButton;
	
	private EvdazoApi userService;
	
	private void initViews(){
		setTitleText("修改密码");
		
		oldPasswordInput = (EditText) findViewById(R.id.old_password);
		newPasswordInput = (EditText) findViewById(R.id.new_password);
		confirmPasswordInput = (EditText) findViewById(R.id.confirm_password);
		
		clearOldButton = (ImageView) findViewById(R.id.clear_old_button);
		clearNewButton = (ImageView) findViewById(R.id.clear_new_button);
		clearConfirmButton = (ImageView) findViewById(R.id.clear_confirm_button);
		
		// The confirm button uses the login_button id, and onClick matches on that id.
		confirmButton = (Button) findViewById(R.id.login_button);
		oldPasswordInput.setOnFocusChangeListener(new OldPasswordFocusListener(this));
		newPasswordInput.setOnFocusChangeListener(new NewPasswordFocusListener(this));
		confirmPasswordInput.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
		
		confirmButton.setOnClickListener(this);
		clearOldButton.setOnClickListener(this);
		clearNewButton.setOnClickListener(this);
		clearConfirmButton.setOnClickListener(this);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_modify_password);
		
		initViews();
		
		// userService is created after initViews; it is used only from onClick, which runs on taps
		// after onCreate has returned.
		userService = new EvdazoApi(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clear_old_button:
			oldPasswordInput.setText("");
			break;
		case R.id.clear_new_button:
			newPasswordInput.setText("");
			break;
		case R.id.clear_confirm_button:
			confirmPasswordInput.setText("");
			break;
		case R.id.login_button:
			// Hides the soft keyboard, using the window token of the focused view, before any
			// message appears.
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// Only the minimum length is checked: a 5-character new password such as "abc12" stops
			// here with a toast, while 6 characters go on to the next check.
			if(newPasswordInput.getText().toString().length()<6){
				ToastUtil.showToast("请输入6-20位新密码");
			}else if(!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())){
				final CustomDialog dialog = DialogUtil.showDefaultDialog(ModifyPasswordActivity.this, R.layout.layout_dialog,true);
				
				TextView tvMessage = (TextView)dialog.findViewById(R.id.message);
				tvMessage.setText("新密码两次输入不一致,请重新输入");
				TextView tvSure = (TextView)dialog.findViewById(R.id.operation_four);
				// The dialog's confirm view only dismisses it, and the inputs keep what was typed.
				tvSure.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
					
				});
			}else if(oldPasswordInput.getText().toString().equals(newPasswordInput.getText().toString())){
				// Reached only when new and confirm match, so comparing old with new also covers
				// the confirm text.
				final CustomDialog dialog = DialogUtil.showDefaultDialog(ModifyPasswordActivity.this, R.layout.layout_dialog,true);
			
				TextView tvMessage = (TextView)dialog.findViewById(R.id.message);
				tvMessage.setText("新密码与旧密码不能相同");
				TextView tvSure = (TextView)dialog.findViewById(R.id.operation_four);
				tvSure.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
					
				});
			}else{
				// The raw, untrimmed texts are sent, and no loading dialog is shown on this path.
				userService.alterPassword(oldPasswordInput.getText().toString(), newPasswordInput.getText().toString(), callback);
			}
			break;
		default:
			break;
		}
	}

}
