/*
 * Holds the WeChat app ID that WXEntryActivity passes to WXAPIFactory.
 */
package com.evdazo.global;

public class WxConfig {
	public static String appId = "YOUR_WECHAT_APP_ID";
}
