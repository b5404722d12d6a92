/*
 * Offers three ways to log in: mobile number and password through UserApi.login, QQ through
 * ShareSDK authorization, and WeChat through a SendAuth request. The QQ result sets qqToken in
 * onComplete and posts an empty message to LoginHandler. WeChat results come back as a broadcast
 * with WXEntryActivity.loginAction, which LoginBroadcastReceiver receives. That receiver is
 * registered in onCreate and unregistered in onDestroy. The saved account is filled in from shared
 * preferences, and a saved password only puts masked text in the field.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.ab.http.ResponseCallback;
import com.ab.util.AbSharedUtil;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.UserApi;
import com.evdazo.duobao.wxapi.WXEntryActivity;
import com.evdazo.global.WxConfig;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    private EditText accountEdit;
    private EditText passwordEdit;
    private IWXAPI wxApi;
    private LoginBroadcastReceiver loginReceiver;

    UserApi loginRequest;
    /**
     * password, qqToken and wechatToken are package-private so that the handler, receiver and
     * callback in this package can use them.
     */
    String password;
    String qqToken;
    String wechatToken;
    /**
     * The Handler is made when the activity is constructed. onComplete passes its work to the
     * handler instead of doing it itself.
     */
    Handler handler = new LoginHandler(this);

    ResponseCallback callback = new LoginRequestCallback(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                String name = accountEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                // The account is checked before the password, so with both fields empty only the
                // phone prompt shows.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入手机号码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请输入密码");
                } else {
                    showLoadingDialog();
                    // If the field still holds the exact masked text that onCreate put there, the
                    // stored "user_password" is sent with false. Any typed value is sent with
                    // true. For example, leaving the filled-in field untouched logs in with the
                    // saved value.
                    if ("****$$$$****".equals(password)) {
                        loginRequest.login(name, AbSharedUtil.getString(this, "user_password"), false, callback);
                    } else {
                        loginRequest.login(name, password, true, callback);
                    }
                }
                break;
            case R.id.register_tv:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget_password_tv:
                startActivity(new Intent(this, FindPasswordStep1Activity.class));
                break;
            case R.id.qq_login_iv:
                // The platform listener is this activity, so onComplete, onError and onCancel
                // below handle the QQ result.
                Platform qq = ShareSDK.getPlatform(this, "QQ");
                qq.setPlatformActionListener(this);
                qq.authorize();
                break;
            case R.id.wechat_login_iv:
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The request carries the scope "snsapi_userinfo" and the state "duobao_login"
                // along with it.
                req.state = "duobao_login";
                wxApi.sendReq(req);
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Reads the access token from the platform's stored data, then hands off through message
        // 0.
        qqToken = platform.getDb().getToken();
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtil.showToast("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.showToast("取消授权");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_login);
        showSecondDropdown().setText("登录");
        accountEdit = (EditText) findViewById(R.id.mobile_edit);
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.register_tv).setOnClickListener(this);
        findViewById(R.id.forget_password_tv).setOnClickListener(this);
        findViewById(R.id.qq_login_iv).setOnClickListener(this);
        findViewById(R.id.wechat_login_iv).setOnClickListener(this);

        accountEdit.setText(AbSharedUtil.getString(this, "user_account"));
        // The field is masked only when a non-empty password is stored. The stored password itself
        // is never put into the field.
        if (!TextUtils.isEmpty(AbSharedUtil.getString(this, "user_password"))) {
            passwordEdit.setText("****$$$$****");
        }

        // The SDKs are set up here so that the QQ and WeChat buttons work on the first tap.
        ShareSDK.initSDK(this);
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
        wxApi.registerApp(WxConfig.appId);
        loginRequest = new UserApi(this);
        loginReceiver = new LoginBroadcastReceiver(this);
        // The receiver listens only for WXEntryActivity.loginAction. It must be unregistered in
        // onDestroy, which is done below.
        registerReceiver(loginReceiver, new IntentFilter(WXEntryActivity.loginAction));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(loginReceiver);
        super.onDestroy();
    }
}
