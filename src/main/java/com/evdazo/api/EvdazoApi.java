/*
 * Wraps the app's server calls. Each public method builds RequestParams, usually starting with the
 * current user's token, and passes them to the shared HttpClient. It also passes a ResponseParser
 * subclass that turns the JSON reply into the object the caller's ResponseCallback receives. Image
 * advice follows a separate path: submitAdvice stores the callback and params in fields.
 * ImageCompressTask then shrinks and saves the image on a worker thread, fills fileMap and signals
 * UploadHandler, which posts the file. Because those fields are shared, they describe one image
 * upload at a time.
 */
package com.evdazo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.ab.util.AbMd5;
import com.me.library.http.FormPart;
import com.me.library.http.HttpClient;
import com.me.library.ui.album.utils.ImageSaver;
import com.me.library.util.BitmapUtils;
import com.me.library.util.DeviceUtil;
import com.me.library.util.NetworkUtil;
import com.evdazo.global.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * API
 */
public class EvdazoApi {


	/**
	 * Used by loginLog to read the network type, phone key, version name and MAC address.
	 */
	private Context context;

	/**
	 * One HttpClient per EvdazoApi, built from the constructor's context and used by every request
	 * and by the file upload.
	 */
	HttpClient client ;
	public EvdazoApi(Context context) {


		this.client = new HttpClient(context);
		this.context = context;
    }


	public void getOrderList(int page,int status,ResponseCallback callback){
		RequestParams params = new RequestParams();
		// The token is read at call time, so MyApplication's user must be non-null or this throws
		// NullPointerException. The same holds for every method that adds a token.
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		params.put("status", String.valueOf(status));

		// In every client.request call the endpoint path goes both to ApiUrls.buildApiUrl and in
		// as the tag argument. The first argument is 1 everywhere except the two share-link calls,
		// which pass 0.
		client.request(1, ApiUrls.buildApiUrl("order/user/list"),
				params, callback, new UserRecordListCallback(), "order/user/list", false,false);
	}
    public void getLotteryList(int page, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));

		client.request(1, ApiUrls.buildApiUrl("user/lottery"),
				params, callback, new WinRecordListCallback(), "user/lottery", false,false);
    }
    public void deleteMessage(long id, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("id", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("msg/delete"),
				params, callback, new NullResultCallback(), "msg/delete", false,false);
	}
    /**
     * Optional fields are left out rather than sent empty: a negative id or status omits that key,
     * and null or empty postal, qq and remarks are skipped. For example, id=-1, status=1 and qq=""
     * send status=1 and neither id nor qq. Name, mobile, province, city, county and street are
     * always put as given.
     */
    public void saveAddress(long id, String name,String mobile,String postal,String province,
							String city,String county,String street,int status,String qq,
							String remarks, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		if(id >= 0){
			params.put("id", String.valueOf(id));
		}
		params.put("name",name);
		params.put("mobile",mobile);
		if(!TextUtils.isEmpty(postal)) {
			params.put("postal", postal);
		}
		// The country is a fixed constant, not a parameter.
		params.put("country","中国");
		params.put("province",province);
		params.put("city",city);
		params.put("county",county);
		params.put("street",street);
		if(status >= 0) {
			params.put("status", String.valueOf(status));
		}
		if(!TextUtils.isEmpty(qq)) {
			params.put("qq", qq);
		}
		if(!TextUtils.isEmpty(remarks)) {
			params.put("remarks", remarks);
		}

		client.request(1, ApiUrls.buildApiUrl("user/save/address"),
				params, callback, new NullResultCallback(), "user/save/address", false,false);
    }

    public void syncMessages(ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());

		client.request(1, ApiUrls.buildApiUrl("msg/sync/message"),
				params, callback, new SyncMessageCallback(), "msg/sync/message", false,false);
    }

    public void getGoodsShareLink(ResponseCallback callback, long goodsReleaseId) {
		RequestParams params = new RequestParams();
		params.put("goodsReleaseId", String.valueOf(goodsReleaseId));

		// Sends no token and passes 0 as the first request argument.
		client.request(0, ApiUrls.buildApiUrl("system/shareLinks/goods"),
				params, callback, new ShareLinkCallback(), "system/shareLinks/goods", false,false);
    }

    public void shareReward(String task, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());

		params.put("task", task);
		client.request(1, ApiUrls.buildApiUrl("activity/share/reward"),
				params, callback, new NullResultCallback(), "activity/share/reward", false,false);
    }

	public void alterPassword(String oldPassword, String newPassword, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		// Both the old and the new password are sent as AbMd5.MD5 digests rather than as typed.
		params.put("oldPassword", AbMd5.MD5(oldPassword));
		params.put("password", AbMd5.MD5(newPassword));
		client.request(1, ApiUrls.buildApiUrl("user/alter/password"),
				params, callback, new NullResultCallback(), "user/alter/password", false,false);
	}

	/**
	 * Holds the one compressed image to upload; ImageCompressTask clears and fills it, and
	 * UploadHandler reads it.
	 */
	Map<String, File> fileMap = new HashMap<String, File>();
	/**
	 * Created during construction, so the constructing thread needs a Looper; handleMessage, and
	 * therefore the upload call, runs on that thread.
	 */
	Handler handler = new UploadHandler();
	/**
	 * Set by submitAdvice before the compress thread starts and read later by UploadHandler; a
	 * later submitAdvice call replaces it.
	 */
	ResponseCallback uploadCallback;
	/**
	 * Token-only params built by submitAdvice; the text path adds content to them, and
	 * UploadHandler sends them alongside the image.
	 */
	RequestParams adviceParams;
	/**
	 * A null urls throws at urls.size(), while an empty list still starts the worker thread.
	 * AdviceImageUploader runs on its own thread, so its work finishes after this method returns.
	 */
	public void uploadAdviceWithImages(String content, List<String> urls, Context context, ResponseCallback callback) {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("token", MyApplication.getInstance().user.getToken());
		paramsMap.put("content", content);
		FormPart[] parts = new FormPart[urls.size()];
		for (int i = 0; i < urls.size(); i++) {
			File file = new File(urls.get(i));
			parts[i] = new FormPart(file.getName(), file, "myfiles");
		}

		new Thread(new AdviceImageUploader(this, urls, paramsMap, context, callback)).start();
	}
    public void getCouponList(int status, int page, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());

		params.put("status", String.valueOf(status));
		params.put("page", String.valueOf(page));
		client.request(1, ApiUrls.buildApiUrl("activity/user/coupon/list"),
				params, callback, new CouponCallback(), "activity/user/coupon/list", false,false);
    }

    public void getMessageList(int page, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());

		params.put("page", String.valueOf(page));
		client.request(1, ApiUrls.buildApiUrl("msg/list"),
				params, callback, new MessageCallback(), "msg/list", false,false);
    }

    public void deleteAddress(long id, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());

		params.put("id", String.valueOf(id));
		client.request(1, ApiUrls.buildApiUrl("user/address/delete"),
				params, callback, new NullResultCallback(), "user/address/delete", false,false);
    }

    /**
     * Follows the same optional-field rules as saveAddress but targets the update endpoint; a
     * negative id omits the id key here too.
     */
    public void updateAddress(long id,String name,String mobile,String postal,String province,
							  String city,String county,String street,int status,String qq,
							  String remarks,ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		if(id >= 0){
			params.put("id", String.valueOf(id));
		}
		params.put("name",name);
		params.put("mobile",mobile);
		if(!TextUtils.isEmpty(postal)) {
			params.put("postal", postal);
		}
		params.put("country","中国");
		params.put("province",province);
		params.put("city",city);
		params.put("county",county);
		params.put("street",street);
		if(status >= 0) {
			params.put("status", String.valueOf(status));
		}
		if(!TextUtils.isEmpty(qq)) {
			params.put("qq", qq);
		}
		if(!TextUtils.isEmpty(remarks)) {
			params.put("remarks", remarks);
		}

		client.request(1, ApiUrls.buildApiUrl("user/address/update"),
				params, callback, new NullResultCallback(), "user/address/update", false,false);
    }

    /**
     * Sends the token with device and app details: network type, Build.MODEL, the Android release
     * prefixed with "Android-", phone key, version name, MAC address and channel name.
     */
    public void loginLog(ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("phoneNetwork", NetworkUtil.getNetworkType(context));
		params.put("device", Build.MODEL);
		params.put("phoneVersion","Android-"+Build.VERSION.RELEASE);
		params.put("phoneKey", DeviceUtil.getPhoneKey(context));
		params.put("version", DeviceUtil.getVersionName(context));
		params.put("mac", NetworkUtil.getMacAddress(context));
		params.put("channelName", MyApplication.getInstance().getChannel());
		client.request(1, ApiUrls.buildApiUrl("log/login/android"),
				params, callback, new NullResultCallback(), "log/login/android", false,false);
    }

    public void updateParent(String inviteCode, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("code", inviteCode);
		client.request(1, ApiUrls.buildApiUrl("user/update/parent"),
				params, callback, new NullResultCallback(), "user/update/parent", false,false);
    }

    /**
     * Sends either an image (compressed first, then uploaded) or a text advice; nothing is sent otherwise.
     */
    public void submitAdvice(String filePath,String content, ResponseCallback callback) {
		// Stored before any work starts because UploadHandler takes the callback for the image
		// upload from this field.
		uploadCallback = callback;
		adviceParams = new RequestParams();
		adviceParams.put("token", MyApplication.getInstance().user.getToken());
        // Image path only: compression and upload happen off this thread, and this method returns
        // before either finishes.
        if(!TextUtils.isEmpty(filePath) && TextUtils.isEmpty(content)) {
            new Thread(new ImageCompressTask(filePath,callback)).start();
        }
		// Text only: content is added to adviceParams and sent at once with FeedInfoCallback.
		// Passing both a path and content, or neither, matches no branch, and the callback is
		// never invoked.
		if(TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(content)){
			adviceParams.put("content",content);
			client.request(1, ApiUrls.buildApiUrl("advice/save"),
					adviceParams, callback, new FeedInfoCallback(), "advice/save", false,false);
		}
	}

    public void getAdviceList(int page, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("page", String.valueOf(page));
		client.request(1, ApiUrls.buildApiUrl("advice/list"),
				params, callback, new FeedListCallback(), "advice/list", false,false);
    }

    public void getOpenRecordDetail(long id, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("id", String.valueOf(id));
		client.request(1, ApiUrls.buildApiUrl("goods/open/record/detail"),
				params, callback, new WinDetailCallback(), "goods/open/record/detail", false,false);
    }

    public void getAddressList(ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		client.request(1, ApiUrls.buildApiUrl("user/address/list"),
				params, callback, new AddressListCallback(), "user/address/list", false,false);

    }

    public void receiveGoods(long id, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("id", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("goods/receive"),
				params, callback, new NullResultCallback(), "goods/receive", false,false);
    }

    public void getInvitation(ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());

		client.request(1, ApiUrls.buildApiUrl("user/invitation"),
				params, callback, new InviteCodeCallback(), "user/invitation", false,false);
    }

    public void setDefaultAddress(long id, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("id", String.valueOf(id));
		client.request(1, ApiUrls.buildApiUrl("user/default/address/update"),
				params, callback, new NullResultCallback(), "user/default/address/update", false,false);
    }

    public void getShareFriendsLink(ResponseCallback callback) {

		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());

		// Passes 0 as the first request argument like getGoodsShareLink, but still includes the
		// token.
		client.request(0, ApiUrls.buildApiUrl("system/shareLinks/friends"),
				params, callback, new ShareInfoCallback(), "system/shareLinks/friends", false,false);
    }

    public void convertGoodsBalance(long id, ResponseCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		// The id is sent under the key goodsOpenRecordId rather than id.
		params.put("goodsOpenRecordId", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("convert/goods/balance"),
				params, callback, new NullResultCallback(), "convert/goods/balance", false,false);
    }

    public void getOpenRecordAddress(long id, ResponseCallback callback) {


		RequestParams params = new RequestParams();
		params.put("token", MyApplication.getInstance().user.getToken());
		params.put("id", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("goods/open/record/address"),
				params, callback, new NullResultCallback(), "goods/open/record/address", false,false);
    }


    /**
     * Ignores the message's contents: any message triggers one multipart post of fileMap under the
     * myfiles field. The post goes to the port-qualified advice URL and reuses adviceParams and
     * uploadCallback.
     */
    private class UploadHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            client.postFiles(ApiUrls.buildApiUrlWithPort("advice/save"), adviceParams, "myfiles",
                    fileMap, uploadCallback, new FeedInfoCallback(), "advice/save", false,false);
        }
    }

	/**
	 * Scales the image to a width of 320, saves it as a jpg and then triggers the upload.
	 */
	private class ImageCompressTask implements Runnable {

        /**
         * Path of the source image and the caller's callback, which is used only to report a
         * failure.
         */
        String filePath;
        ResponseCallback callback;
        ImageCompressTask(String filePath , ResponseCallback callback) {
            this.filePath = filePath;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // The current time in milliseconds names the output, so each compression writes a
                // new file.
                String fileName = String.valueOf(System.currentTimeMillis());
                Log.i("======","---file---"+filePath);

				Bitmap bm = BitmapUtils.decodeFile(filePath);
				// Keeps the aspect ratio using integer math: for a 1080x1920 image, 320*1920/1080
				// = 568 (truncated from 568.9), giving 320x568.
				Bitmap bitmap = BitmapUtils.scale(bm, 320f, 320*bm.getHeight()/bm.getWidth());
				ImageSaver.saveBitmap(bitmap, fileName);
                // Must match the path ImageSaver.saveBitmap writes to, which is saveDir plus the
                // name plus ".jpg".
                File file = new File(ImageSaver.saveDir + fileName + ".jpg");
                // Cleared first so only this image is posted, not a file left from an earlier
                // submission.
                fileMap.clear();
                fileMap.put(file.getName(), file);
                // Hands off to UploadHandler on the handler's thread; the message value 0 is never
                // read.
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                // Any exception while decoding, scaling or saving ends here. The callback receives
                // onFailure with tag act_upload and a fixed message, called from this worker
                // thread, and no upload happens.
                callback.onFailure("act_upload",  "请求失败");
                e.printStackTrace();
            }
        }
	}
}
