/*
 * Groups the topic, account, payment and sign-in requests on one HttpClient per instance. Every
 * method puts the current user's token, read from MyApplication at call time, into the params. It
 * then resolves the path with ApiUrls.buildApiUrl and passes a fresh parser or callback to
 * client.request. The parser determines the object delivered to the handler, for instance a Double
 * for funds. loadFunds is the only method that checks the login flag; the others build the request
 * regardless.
 */
package com.evdazo.api;

import android.content.Context;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.me.library.http.HttpClient;
import com.evdazo.global.MyApplication;

public class TopicAccountApi {

	/**
	 * Built once from the constructor's Context; every method of this instance sends through it.
	 */
	HttpClient client;

	public TopicAccountApi(Context context) {
		client = new HttpClient(context);
	}

	public void loadOpenTopics(int page, int categoryId,
			ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		// categoryId is always sent, including 0, because no value is filtered out here.
		params.put("categoryId", String.valueOf(categoryId));
		String url = ApiUrls.buildApiUrl("topic/open/list");
		client.request(0, url, params, handler, new CrazyPastParser(
				this), "topic/open/list", false, false);
	}

	public void loadGoldNoUsers(int topicCategoryId, long supportRecordId, int page,
			ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		params.put("topicCategoryId", String.valueOf(topicCategoryId));
		params.put("supportRecordId", String.valueOf(supportRecordId));
		String url = ApiUrls.buildApiUrl("topic/goldNo/user/list");
		// Shares GoldNumsParser with loadGoldNoReleases. The two differ only in path and in
		// sending supportRecordId instead of topicReleaseId.
		client.request(0, url, params, handler, new GoldNumsParser(
				this), "topic/goldNo/user/list", false, false);
	}

	public void loadRechargeList(int page, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("account/recharge/list");
		client.request(1, url, params, handler,
				new RechargeRecordsParser(this), "account/recharge/list",
				false, false);
	}

	public void loadSupportRecords(long topicReleaseId, int page, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("topicReleaseId", String.valueOf(topicReleaseId));
		params.put("page", String.valueOf(page));
		String url = ApiUrls
				.buildApiUrl("topic/support/release/record/list");
		// Uses RecordListCallback, created without a reference to this API, as the response
		// handler.
		client.request(0, url, params, handler, new RecordListCallback(),
				"topic/support/release/record/list", false,
				false);
	}

	public void supportTopic(long topicReleaseId, long voteId, int voteNum,
			ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("topicReleaseId", String.valueOf(topicReleaseId));
		// The voteId argument is sent under the key "voteModelId".
		params.put("voteModelId", String.valueOf(voteId));
		params.put("voteNum", String.valueOf(voteNum));
		// Adds the device clock in milliseconds since the epoch, so each vote request carries the
		// time it was built.
		params.put("currentTime", String.valueOf(System.currentTimeMillis()));
		String url = ApiUrls
				.buildApiUrl("topic/support/support/topic");
		client
				.request(1, url, params, handler, new IdentityParser(
						this), "topic/support/support/topic", false, false);
	}

	public void loadTopicDetail(long categoryId, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("categoryId", String.valueOf(categoryId));
		String url = ApiUrls
				.buildApiUrl("topic/detail");
		// Shares CrazyInfoParser with loadOpenDetail, so both deliver the same result type.
		client.request(0, url, params, handler,
				new CrazyInfoParser(this), "topic/detail",
				false, false);
	}

	public void loadFunds(ResponseCallback handler) {
		// When isLogin is false nothing is sent and the handler is never invoked, so callers get
		// no callback at all.
		if (MyApplication.getInstance().isLogin) {// 已登录
			RequestParams params = new RequestParams();
			params.put("token", MyApplication.getInstance().user.getToken());
			String url = ApiUrls.buildApiUrl("account/get/funds");
			// The result is data.usable parsed into a Double by UsableFundsParser.
			client.request(1, url, params, handler,
					new UsableFundsParser(this), "account/get/funds",
					false, false);
		}
	}
	
	public void bindWechat(String code, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("code", code);
		String url = ApiUrls.buildApiUrl("activity/wechat/bind");
		// NullResultParser is used here, so the handler is not given a parsed payload object.
		client.request(1, url, params, handler,
				new NullResultParser(this), "activity/wechat/bind", false,
				false);
	}

	public void loadGoldNoReleases(int topicCategoryId, long topicReleaseId, int page,
			ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		params.put("topicCategoryId", String.valueOf(topicCategoryId));
		params.put("topicReleaseId", String.valueOf(topicReleaseId));
		String url = ApiUrls.buildApiUrl("topic/goldNo/release/list");
		client.request(0, url, params, handler,
				new GoldNumsParser(this), "topic/goldNo/release/list", false,
				false);
	}

	public void loadSupportUserRecords(int page, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		String url = ApiUrls.buildApiUrl("topic/support/user/record/list");
		client.request(0, url, params, handler,
				new CrazyJoinRecordParser(this),
				"topic/support/user/record/list", false, false);
	}

	public void loadOpenDetail(long topicReleaseId, int page, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		params.put("topicReleaseId",
				String.valueOf(topicReleaseId));
		String url = ApiUrls
				.buildApiUrl("topic/open/detail");
		// Same parser as loadTopicDetail, but keyed by topicReleaseId and page instead of
		// categoryId.
		client.request(0, url, params, handler,
				new CrazyInfoParser(this), "topic/open/detail", false,
				false);
	}

	public void loadCredit(ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		String url = ApiUrls.buildApiUrl("account/get/credit");
		// Credit comes back through UsableFlagParser, unlike funds, which are parsed as a Double.
		client.request(1, url, params, handler,
				new UsableFlagParser(this), "account/get/credit", false,
				false);
	}

	public void createWechatRecharge(int money, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("amount", String.valueOf(money));
		// Sends a fixed bundle identifier alongside the amount. The Alipay variant below does not
		// send one.
		params.put("bundle", "com.evdazo.duobao");
		String url = ApiUrls.buildApiUrl("pay/recharge/wechatPay/credit");
		// RawDataParser is used for this request, unlike the other methods, which use typed
		// parsers.
		client.request(1, url, params, handler,
				new RawDataParser(this), "pay/recharge/wechatPay/credit", false,
				false);
	}

	public void loadSignList(ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		String url = ApiUrls.buildApiUrl("activity/sign/list");
		client.request(1, url, params, handler,
				new SignInInfoParser(this), "activity/sign/list", false,
				false);
	}
	
	public void createAlipayRecharge(int money, ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("amount", String.valueOf(money));
		String url = ApiUrls.buildApiUrl("pay/wlt/recharge/alipayPay/credit");
		// Sends only token and amount; its result goes through AlipayResultParser.
		client.request(1, url, params, handler,
				new AlipayResultParser(this), "pay/wlt/recharge/alipayPay/credit", false,
				false);
	}

	public void signIn(ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		String url = ApiUrls.buildApiUrl("activity/user/sign");
		// Signing in is answered through SignInShareParser, whereas the sign list above uses
		// SignInInfoParser.
		client.request(1, url, params, handler,
				new SignInShareParser(this), "activity/user/sign", false, false);
	}

	public void loadTaskList(ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		String url = ApiUrls.buildApiUrl("activity/task/list");
		client.request(1, url, params, handler,
				new SignInTaskParser(this), "activity/task/list", false,
				false);
	}

	public void loadCreditsList(ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		String url = ApiUrls.buildApiUrl("activity/credits/list");
		client.request(0, url, params, handler,
				new SignInUserTaskListParser(this),
				"activity/credits/list", false, false);
	}

	public void loadCategories(ResponseCallback handler) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		String url = ApiUrls.buildApiUrl("topic/category/list");
		// Shares the method name loadCategories with GoodsSearchApi, but calls a topic endpoint
		// and requires the token.
		client.request(0, url, params, handler,
				new CrazyCategoryListHandler(this),
				"topic/category/list", false, false);
	}
}
