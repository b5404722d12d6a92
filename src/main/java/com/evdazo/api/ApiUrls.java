/*
 * Keeps the server bases and relative page paths as static strings. buildApiUrl and
 * buildApiUrlWithPort append a relative path to one of the two API bases. The request classes in
 * this package use the first for form calls and the second for the display image upload.
 */
package com.evdazo.api;

import com.me.library.http.EmptyHolder;

public class ApiUrls extends EmptyHolder{


	/**
	 * Both API bases end in a slash, so paths passed to the builders must not start with one. The
	 * fields are public, static and not final, so they can be reassigned at runtime, and each
	 * builder call reads the current value.
	 */
	public static String apiBase = "https://service.mall.example/shop/api/";
	public static String apiBaseWithPort = "https://service.mall.example:8080/shop/api/";
	public static String pageBase = "https://www.mall.example/shop/page/";
	public static String serverHost = "203.0.113.81";
	
	/**夺宝攻略*/
	public static String duoBaoGongLueUrl = "duoBaoGongLue.html";
	/**常见问题*/
	public static String commonQuestionUrl = "commonQuestion.html";
	/**用户使用协议*/
	public static String userUseOrderUrl = "userUseOrder.html";
	/**图文详情*/
	public static String pictureAndWordsUrl = "pictureAndWords.html";
	/**消息详情*/
	public static String messageDetailsUrl = "messageDetails.html";
	/**计算详情*/
	public static String calculatDetailsUrl = "calculatDetails.html";
    /**关于我们*/
    public static String withUsUrl = "withUs.html";
    /**充值页面*/
    public static String chargePageUrl = "webpage/charge.html";
    /**消息页面*/
    public static String messagePageUrl = "webpage/message.html";
    /**信用说明*/
    public static String creditInstructionUrl = "credit/instruction.html";
    /**信用首页*/
    public static String creditIndexUrl = "credit/index.html";
    /**双11说明*/
    public static String double11InstructionUrl = "double11/instruction.html";
    /**发现页面*/
    public static String findIndexUrl = "find/index.html";
    /**发现介绍页面*/
    public static String findIntroductionUrl = "find/introduction.html";
    /**任务说明*/
    public static String taskIntroductionUrl = "taskIntroduction.html";
    
	/**
	 * This is plain concatenation with no checks: buildApiUrl("user/update/name") gives apiBase
	 * followed by user/update/name, and a null path turns into the text null.
	 */
	public static String buildApiUrl(String url) {
		return apiBase + url;
	}
	
	
	/**
	 * DisplayImageUploadTask uses this variant for its multipart upload.
	 */
	public static String buildApiUrlWithPort(String url) {
		return apiBaseWithPort + url;
	}
}
