/*
 * Sends account and system requests: each public method builds form parameters and, where the
 * endpoint needs it, adds the current user's token. It then sends one request through the shared
 * HttpClient with a parser picked for the reply. The password, QQ and WeChat logins share
 * LoginHandler, which calls back into parseAndSaveLogin to copy the session into preferences and
 * the in-memory user. uploadPicture updates the stored avatar through UploadHeadHandler, and most
 * other calls discard the reply through NullResultHandler.
 */
package com.evdazo.api;

import android.content.Context;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.ab.util.AbMd5;
import com.ab.util.AbSharedUtil;
import com.me.library.http.HttpClient;
import com.me.library.util.DeviceUtil;
import com.me.library.util.JsonUtils;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Login;
import com.evdazo.model.User;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserApi {

	/**
	 * Created once from the constructor's context and reused for every request.
	 */
	HttpClient httpClient;
	
	public UserApi(Context context) {
		httpClient = new HttpClient(context);
	}

	/**
	 * Maps data onto a Login and updates the session in one of two ways. If the app already counts
	 * as logged in, only the token is written, to the user_token preference and the in-memory
	 * user. Otherwise each profile field is written to its user_* preference and copied onto the
	 * application's user. Only after all of that are the is_login preference and flag set to true.
	 * The returned Login is what LoginHandler yields as its result.
	 */
	public Login parseAndSaveLogin(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		Login login = JsonUtils.fromJson(data, Login.class);
		User user = login.getUser();
		if (MyApplication.getInstance().isLogin) {
			AbSharedUtil.putString(MyApplication.getAppContext(), "user_token",
					login.getToken());
			MyApplication.getInstance().user.setToken(login.getToken());
		} else {
			AbSharedUtil.putLong(MyApplication.getAppContext(), "user_id",
					user.getId());
			AbSharedUtil.putString(MyApplication.getAppContext(),
					"user_nick_name", user.getNickname());
			AbSharedUtil.putString(MyApplication.getAppContext(), "user_head",
					user.getHeading());
			AbSharedUtil.putString(MyApplication.getAppContext(),
					"user_account", user.getName());
			AbSharedUtil.putString(MyApplication.getAppContext(), "user_phone",
					user.getMobile());
			AbSharedUtil.putString(MyApplication.getAppContext(), "user_email",
					user.getEmail());
			AbSharedUtil.putInt(MyApplication.getAppContext(), "user_sex",
					user.getSex());
			AbSharedUtil.putLong(MyApplication.getAppContext(),
					"user_birthday", user.getBirthday());
			AbSharedUtil.putString(MyApplication.getAppContext(), "user_token",
					login.getToken());
			AbSharedUtil.putInt(MyApplication.getAppContext(), "user_source",
					user.getSource());
			AbSharedUtil.putString(MyApplication.getAppContext(),
					"user_source_desc", user.getSourceDesc());
			MyApplication.getInstance().user.setId(user.getId());
			MyApplication.getInstance().user.setNickname(user.getNickname());
			MyApplication.getInstance().user.setHeading(user.getHeading());
			MyApplication.getInstance().user.setName(user.getName());
			MyApplication.getInstance().user.setMobile(user.getMobile());
			MyApplication.getInstance().user.setEmail(user.getEmail());
			MyApplication.getInstance().user.setSex(user.getSex());
			MyApplication.getInstance().user.setBirthday(user.getBirthday());
			MyApplication.getInstance().user.setToken(login.getToken());
			MyApplication.getInstance().user.setSource(user.getSource());
			MyApplication.getInstance().user.setSourceDesc(user
					.getSourceDesc());
			AbSharedUtil.putBoolean(MyApplication.getAppContext(),
					"is_login", true);
			MyApplication.getInstance().isLogin = true;
		}
		return login;
	}

	/**
	 * Sends the current token and discards the reply. Nothing in this method clears the stored
	 * token, profile or is_login flag.
	 */
	public void logout(ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		httpClient.request(1, ApiUrls.buildApiUrl("user/login/out"),
				params, callback, new NullResultHandler(this), "user/login/out", false, false);
	}

	public void sendRegisterCode(String mobile, ResponseCallback callback){
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		httpClient.request(1, ApiUrls.buildApiUrl("user/register/mobile/send"),
				params, callback, new NullResultHandler(this), "user/register/mobile/send", false, false);
	}
	
	/**
	 * The reply body is discarded, so the callback gets a null result.
	 */
	public void checkPasswordCode(String mobile, String code, ResponseCallback callback){
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("code", code);
		httpClient.request(1, ApiUrls.buildApiUrl("user/update/password/check"),
				params, callback, new NullResultHandler(this), "user/update/password/check", false, false);
	}
	
	/**
	 * The password is always MD5-hashed, as in updatePassword and in login with isNewPwd true. The
	 * channel, device key and package name are sent with it. The reply goes to NullResultHandler,
	 * so registering saves no session.
	 */
	public void registerByMobile(String mobile, String password, String code, ResponseCallback callback){
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("password", AbMd5.MD5(password));
		params.put("code", code);
		params.put("channelName",
				MyApplication.getInstance().getChannel());
		params.put("phoneKey",
				DeviceUtil.getPhoneKey(MyApplication
						.getAppContext()));
		params.put("bundle", MyApplication.getAppContext().getPackageName());
		httpClient.request(1, ApiUrls.buildApiUrl("user/register/mobile/android"),
				params, callback, new NullResultHandler(this), "user/register/mobile/android", false, false);
	}
	
	/**
	 * With isNewPwd true the given text is hashed here, so an already hashed value passed with
	 * true would be hashed twice. The reply goes through LoginHandler to parseAndSaveLogin.
	 */
	public void login(String username, String password, boolean isNewPwd, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("name", username);
		params.put("phoneKey",
				DeviceUtil.getPhoneKey(MyApplication
						.getAppContext()));
		params.put("channelName",
				MyApplication.getInstance().getChannel());
		//明文密码先做MD5，否则原样提交
		if (isNewPwd) {
			params.put("password", AbMd5.MD5(password));
		} else {
			params.put("password", password);
		}
		params.put("bundle", MyApplication.getAppContext().getPackageName());
		httpClient.request(1, ApiUrls.buildApiUrl("user/login/android"),
				params, callback, new LoginHandler(this), "user/login/android", false, false);
	}
	
	/**
	 * Sends no parameters and no token. It passes 0 as the first request argument, as fetchBanner
	 * and checkVersion do, while the account calls pass 1.
	 */
	public void fetchNotice(ResponseCallback callback){
		RequestParams params = new RequestParams();
		httpClient.request(0, ApiUrls.buildApiUrl("system/android/notice"),
				params, callback, new NoticeHandler(this), "system/android/notice", false, false);
	}
	
	/**
	 * Like sendRegisterCode but on the password endpoint; neither sends a token.
	 */
	public void sendPasswordCode(String mobile, ResponseCallback callback){
			RequestParams params = new RequestParams();
			params.put("mobile", mobile);
			httpClient.request(1, ApiUrls.buildApiUrl("user/update/password/send"),
					params, callback, new NullResultHandler(this), "user/update/password/send", false, false);
	}
	
	/**
	 * Needs the current token plus the mobile and code. The stored mobile on the user and in
	 * preferences is not updated here.
	 */
	public void bindMobile(String mobile, String code, ResponseCallback callback){
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("mobile", mobile);
		params.put("code", code);
		httpClient.request(1, ApiUrls.buildApiUrl("user/binding/mobile"),
				params, callback, new NullResultHandler(this), "user/binding/mobile", false, false);
	}
	
	/**
	 * Keyed by mobile and code rather than a token, and hashes the new password with MD5 as
	 * registration does. The local session is left unchanged.
	 */
	public void updatePassword(String mobile, String code, String password, ResponseCallback callback){
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("code", code);
		params.put("password", AbMd5.MD5(password));
		httpClient.request(1, ApiUrls.buildApiUrl("user/update/password"),
				params, callback, new NullResultHandler(this), "user/update/password", false, false);
	}
	
	/**
	 * device is sent as the fixed string 2 along with the package name. BannerHandler maps the
	 * reply's data.banner onto a Launcher.
	 */
	public void fetchBanner(ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("device", "2");
		params.put("bundle", MyApplication.getAppContext().getPackageName());
		httpClient.request(0, ApiUrls.buildApiUrl("system/banner/big"),
				params, callback, new BannerHandler(this), "system/banner/big", false, false);
	}
	
	/**
	 * Posts one file under the myfiles field, keyed by the file's own name. The path is not
	 * checked for existence here. UploadHeadHandler then saves the returned heading.
	 */
	public void uploadPicture(String path, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		Map<String, File> files = new HashMap<String, File>();
		File file = new File(path);
		files.put(file.getName(), file);
		httpClient.postFiles(ApiUrls.buildApiUrl("user/upload/picture"),
				params, "myfiles", files, callback, new UploadHeadHandler(this), "user/upload/picture", false, false);
	}

	/**
	 * Only the server is told; the reply is discarded, so neither user_account nor the in-memory
	 * name changes.
	 */
	public void updateName(String name, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("name", name);
		httpClient.request(1, ApiUrls.buildApiUrl("user/update/name"),
				params, callback, new NullResultHandler(this), "user/update/name", false, false);
	}
	
	/**
	 * VersionHandler maps the reply's data.version onto a Version.
	 */
	public void checkVersion(String version, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("version", version);
		//来源区分的标记
		params.put("channelName",
				MyApplication.getInstance().getChannel());
		//包名
		params.put("bundle", MyApplication.getAppContext().getPackageName());
		httpClient.request(0, ApiUrls.buildApiUrl("system/check/android/version"),
				params, callback, new VersionHandler(this), "system/check/android/version", false, false);
	}
	
	/**
	 * Sends the access token with the same device, channel and package fields as the password
	 * login. The reply goes through LoginHandler, so the session is saved the same way. The tag
	 * argument is user/3rd/login, which wechatLogin also uses, rather than this endpoint's path.
	 */
	public void qqLogin(String accessToken, ResponseCallback callback) { 
		RequestParams params = new RequestParams();
		params.put("accessToken", accessToken);
		params.put("phoneKey",
				DeviceUtil.getPhoneKey(MyApplication
						.getAppContext()));
		params.put("channelName",
				MyApplication.getInstance().getChannel());
		params.put("bundle", MyApplication.getAppContext().getPackageName());
		httpClient.request(1, ApiUrls.buildApiUrl("user/QQ/login/android"), 
				params, callback, new LoginHandler(this), "user/3rd/login", false, false);
	}
	
	/**
	 * Works like qqLogin but sends the code argument in place of an access token.
	 */
	public void wechatLogin(String code, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("phoneKey",
				DeviceUtil.getPhoneKey(MyApplication
						.getAppContext()));
		params.put("channelName",
				MyApplication.getInstance().getChannel());
		params.put("bundle", MyApplication.getAppContext().getPackageName());
		httpClient.request(1, ApiUrls.buildApiUrl("user/wechat/login/android"), 
				params, callback, new LoginHandler(this), "user/3rd/login", false, false);
	}
	
	/**
	 * Unlike the register and password code requests, this one also sends the current token.
	 */
	public void sendMobileCode(String mobile, ResponseCallback callback) { 
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("mobile", mobile);
		httpClient.request(1, ApiUrls.buildApiUrl("user/mobile/send"), 
				params, callback, new NullResultHandler(this), "user/mobile/send", false, false);
	}
}
