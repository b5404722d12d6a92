/*
 * Registration screen that checks the phone number, the 4-character code, the password and the
 * agreement box on the device, and only then calls UserApi. The send-code and register requests
 * both report to the one requestListener. onCreate binds the views, builds the agreement text with
 * a tappable middle span, and creates the API and the countdown timer. onClick handles the two
 * buttons and the close and back views.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ValidateUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.UserApi;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backView;
    private TextView closeView;

    private Button registerButton;

    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private CheckBox agreeCheckBox;
    private TextView agreementView;
    TextView sendCodeView;

    private UserApi userApi;
    RegisterCountDownTimer countDownTimer;

    /**
     * A single callback serves both sendRegisterCode and registerByMobile. It is given this
     * activity, so it can reach the package-private fields such as sendCodeView and
     * countDownTimer.
     */
    ResponseCallback requestListener = new RegisterCallback(this);

    @Override
    public void onClick(View view) {
        // Only the four views registered in onCreate send clicks here. Any other id falls through
        // the switch and nothing happens.
        switch (view.getId()){
            case R.id.label_send_code_tv:
                // The number is trimmed first, so input made only of spaces counts as empty and
                // gets the first toast.
                String phone = phoneEdit.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showToast("请输入手机号码");
                }else if(!ValidateUtils.isMobile(phone)){
                    ToastUtil.showToast("手机号码格式不正确");
                }else{
                    // 请求发送验证码接口
                    userApi.sendRegisterCode(phone, requestListener);
                }
                break;
            case R.id.register_btn:
                // Checks run top to bottom and stop at the first failure, which shows one toast.
                // For example, a valid mobile with code "123" fails the length check (3 != 4), and
                // the password is never looked at.
                String mobile = this.phoneEdit.getText().toString().trim();
                String verifyCode = this.codeEdit.getText().toString().trim();
                String password = this.passwordEdit.getText().toString().trim();
                if(TextUtils.isEmpty(mobile)){
                    ToastUtil.showToast("请输入手机号码");
                }else if(!ValidateUtils.isMobile(mobile)){
                    ToastUtil.showToast("手机号码格式不正确");
                }else if(TextUtils.isEmpty(verifyCode)){
                    ToastUtil.showToast("请输入验证码");
                }else if(verifyCode.length() != 4) {
                    ToastUtil.showToast("验证码长度为4位");
                }else if(TextUtils.isEmpty(password)){
                    ToastUtil.showToast("请输入密码");
                }else if(password.length() < 6 || password.length() > 20){
                    ToastUtil.showToast("密码为6-20位字母|数字|特殊符号");
                }else if(!agreeCheckBox.isChecked()){
                    ToastUtil.showToast("请阅读并同意《夺宝用户协议》");
                }else{
                    // 请求注册接口
                    userApi.registerByMobile(mobile, password, verifyCode, requestListener);
                }
                break;
            case R.id.close_tv:
            // Close and back both just finish the activity, with no confirmation step.
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find nothing.
        setContentLayout(R.layout.activity_register);
        resetTitleBar();
        registerButton = (Button) findViewById(R.id.register_btn);
        agreementView = (TextView) findViewById(R.id.agreement_tv);
        sendCodeView = (TextView) findViewById(R.id.label_send_code_tv);
        phoneEdit = (EditText) findViewById(R.id.mobile_edit);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        agreeCheckBox = (CheckBox) findViewById(R.id.agree_checkbox);
        closeView = (TextView) findViewById(R.id.close_tv);
        backView = (ImageView) findViewById(R.id.back_iv);

        registerButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        backView.setOnClickListener(this);


        // The agreement line is built from three pieces: the plain prefix, the middle name
        // carrying agreementSpan, and the closing bracket appended as plain text.
        SpannableString agreePrefix = new SpannableString("同意《");
        SpannableString agreementText = new SpannableString("夺宝用户协议");

        new AgreementClickableSpan(this, "同意《", this);
        AgreementClickableSpan agreementSpan = new AgreementClickableSpan(this, "夺宝用户协议", this);

        agreePrefix.setSpan(null, 0, "同意《".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(agreementSpan, 0, "夺宝用户协议".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agreementView.setText(agreePrefix);
        agreementView.append(agreementText);
        agreementView.append("》");
        // Spans in a TextView only respond to taps when a movement method such as
        // LinkMovementMethod is installed.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());

        userApi = new UserApi(this);
        // The timer is created with 60 * 1000 = 60000 and a step of 1000. It is only constructed
        // here.
        countDownTimer = new RegisterCountDownTimer(this, 60 * 1000, 1000);
    }

}
