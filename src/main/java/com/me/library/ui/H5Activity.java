/*
 * Web page activity that builds its URL from intent extras and loads it in a BridgeWebView with
 * JavaScript on. The query gets each key and value pair, then a phone key and, when the user has
 * one, a login token. Page calls named submitFromWeb reach native code through the bridge. Back
 * presses walk the web history first, and onResume shows a reward dialog once when the shared
 * isDebug flag is set.
 */
package com.me.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.util.DeviceUtil;
import com.evdazo.R;
import com.evdazo.dialog.Counter;
import com.evdazo.global.MyApplication;

public class H5Activity extends BaseActivity {

    BridgeWebView webView;
    private String url;
    private String title;
    private Counter rewardInfo = new Counter();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On request 8000 with result 9000, the token is appended to the current URL and the page
        // reloads; an empty token leaves the page as it is.
        switch (requestCode) {
            case 8000:
                switch (resultCode) {
                    case 9000:
                        String token = MyApplication.getInstance().user.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            url = url + "&token=" + token;
                            webView.loadUrl(url);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_h5);
        resetTitleBar();
        titleBar.getLogoView().setOnClickListener(new LogoClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("intent_title");
            url = intent.getStringExtra("intent_url");

            if (!TextUtils.isEmpty(title)) {
                setTitleText(title);
            }

            // With no URL the web view is never looked up, so webView stays null; onKeyDown checks
            // for that.
            if (!TextUtils.isEmpty(url)) {

                String[] params = intent.getStringArrayExtra("intent_params_key");
                String[] values = intent.getStringArrayExtra("intent_params_value");

                StringBuilder paramsStr = new StringBuilder();
                // Keys and values pair by index and the loop runs over params, so values needs at
                // least as many entries.
                if (params != null && values != null) {
                    for (int i = 0; i < params.length; i++) {
                        // The first pair opens the query with '?' and later pairs join with '&'.
                        // Keys {a, b} with values {1, 2} give ?a=1&b=2.
                        if (i == 0) {
                            paramsStr.append('?').append(params[i]).append('=').append(values[i]);
                        } else {
                            paramsStr.append('&').append(params[i]).append('=').append(values[i]);
                        }
                    }

                    // The phone key and token follow the pairs, so the example becomes
                    // ?a=1&b=2&phoneKey=...&token=....
                    paramsStr.append('&').append("phoneKey").append('=').append(DeviceUtil.getPhoneKey(this));
                    String token = MyApplication.getInstance().user.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        paramsStr.append('&').append("token").append('=').append(token);
                    }
                } else {

                    // Without both arrays, the phone key opens the query itself.
                    paramsStr.append('?').append("phoneKey").append('=').append(DeviceUtil.getPhoneKey(this));
                    String token = MyApplication.getInstance().user.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        paramsStr.append('&').append("token").append('=').append(token);
                    }
                }

                url = url + paramsStr.toString();

                webView = (BridgeWebView) findViewById(R.id.webview);

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                // DefaultHandler answers bridge messages that name no handler; JsSubmitHandler
                // answers those named submitFromWeb.
                webView.setDefaultHandler(new DefaultHandler());
                webView.setWebChromeClient(new H5WebChromeClient(this));
                webView.loadUrl(url);
                webView.registerHandler("submitFromWeb", new JsSubmitHandler(this));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; the normal back handling runs only when there
        // is no history or no page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the dialog opens, so it shows once each time the flag is set.
        // The count comes from this activity's own Counter.
        if (MyApplication.isDebug) {
            MyApplication.isDebug = false;
            final CustomDialog dialog = DialogUtil.showSizedDialog(this, R.layout.fragment_dialog_reward, 0.95, true);
            TextView countView = (TextView) dialog.findViewById(R.id.counter_text);
            countView.setText("已获得" + rewardInfo.count + "魔豆");
            View gotIt = dialog.findViewById(R.id.got_it);
            gotIt.setOnClickListener(new RewardDialogClickListener(this, dialog));
        }
    }
}
