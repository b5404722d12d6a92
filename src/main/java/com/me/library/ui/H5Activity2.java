/*
 * Web page activity on a plain WebView. It sets the title from the intent, appends the key and
 * value extras to the URL, and loads it with JavaScript on and H5WebViewClient as its client. Back
 * presses go to the page history first. No phone key or token is added at load time; a token is
 * appended only when request 8000 returns result 9000.
 */
package com.me.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdazo.R;
import com.evdazo.global.MyApplication;

public class H5Activity2 extends BaseActivity {

    WebView webView;
    private String url;
    private String title;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 8000:
                // On result 9000 the user's token is added as one more query parameter and the
                // page reloads; an empty token changes nothing.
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
        titleBar.getLogoView().setOnClickListener(new BackClickListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("intent_title");
            url = intent.getStringExtra("intent_url");
            if (!TextUtils.isEmpty(title)) {
                setTitleText(title);
            }

            if (!TextUtils.isEmpty(url)) {
                String[] params = intent.getStringArrayExtra("intent_params_key");
                String[] values = intent.getStringArrayExtra("intent_params_value");
                StringBuilder paramsStr = new StringBuilder();
                // With both arrays present, keys and values pair by index: keys {id, type} with
                // values {7, 2} give ?id=7&type=2. Otherwise the URL loads as given.
                if (params != null && values != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (i == 0) {
                            paramsStr.append('?').append(params[i]).append('=').append(values[i]);
                        } else {
                            paramsStr.append('&').append(params[i]).append('=').append(values[i]);
                        }
                    }
                }
                url = url + paramsStr.toString();

                webView = (WebView) findViewById(R.id.webview);

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                webView.loadUrl(url);
                webView.setWebViewClient(new H5WebViewClient(this));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history; when there is none, or no page was loaded, the
        // normal handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
