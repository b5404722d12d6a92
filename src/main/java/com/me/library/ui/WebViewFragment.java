/*
 * Fragment that shows a bridge-enabled WebView. It reads a title, a URL and optional parallel key
 * and value arrays from its arguments, then adds a query string that always carries phoneKey and
 * adds a token when the user has one. It loads the page and registers WebViewBridgeHandler for
 * "submitFromWeb" calls. The WebView is set up only when the arguments hold a non-empty URL.
 */
package com.me.library.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.me.library.util.DeviceUtil;
import com.evdazo.R;
import com.evdazo.global.MyApplication;

public class WebViewFragment extends BaseListFragment {
	private BridgeWebView webView;

	private String title;
	private String url;

	@Override
	public void scheduleLoad() {
		super.scheduleLoad();
		// webView stays null when there were no arguments or the URL was empty, so a scheduled
		// load then does nothing here.
		if (webView != null)
			webView.reload();
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_webview, null);

		// Code - init webview
		Bundle bundle = getArguments();
		if (bundle != null) {

			title = bundle.getString("intent_title");
			url = bundle.getString("intent_url");

			String params = "";
			if (!TextUtils.isEmpty(url)) {
				String[] keys = bundle.getStringArray("intent_params_key");
				String[] values = bundle.getStringArray("intent_params_value");

				StringBuilder sb = new StringBuilder();
				// Keys and values pair up by index, so values needs at least as many entries as
				// keys. For example, keys {"a","b"} and values {"1","2"} give
				// "?a=1&b=2&phoneKey=...".
				if (keys != null && values != null) {
					for (int i = 0; i < keys.length; i++) {
						if (i == 0) {
							sb.append('?').append(keys[i]).append('=').append(values[i]);
						} else {
							sb.append('&').append(keys[i]).append('=').append(values[i]);
						}
					}

					sb.append('&').append("phoneKey").append('=')
							.append(DeviceUtil.getPhoneKey(getActivity()));
					// Values are appended as they are, without encoding. A null or empty token
					// leaves the token parameter out.
					String token = MyApplication.getInstance().user.getToken();
					if (!TextUtils.isEmpty(token)) {
						sb.append('&').append("token").append('=').append(token);
					}
				} else {
					// With no parameter arrays, phoneKey opens the query string, giving
					// "?phoneKey=..." with "&token=..." added when a token exists.
					sb.append('?').append("phoneKey").append('=')
							.append(DeviceUtil.getPhoneKey(getActivity()));
					String token = MyApplication.getInstance().user.getToken();
					if (!TextUtils.isEmpty(token)) {
						sb.append('&').append("token").append('=').append(token);
					}
				}
				params = sb.toString();

				url = url + params;

				webView = (BridgeWebView) view.findViewById(R.id.webview);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.setDefaultHandler(new DefaultHandler());
				webView.setWebChromeClient(new WebViewChromeClient(this));
				webView.loadUrl(url);
				// Handlers registered under this name are reached when the page calls
				// "submitFromWeb" over the bridge.
				webView.registerHandler("submitFromWeb", new WebViewBridgeHandler(this));
			}

		}

		return view;
	}

}
