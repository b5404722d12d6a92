package com.evdazo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ab.e.a_2;
import com.ab.e.b_2;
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


	private Context context;

	HttpClient client ;
	public EvdazoApi(Context context) {


		this.client = new HttpClient(context);
		this.context = context;
    }


	public void getOrderList(int page,int status,a_2 callback){
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("page", String.valueOf(page));
		params.a("status", String.valueOf(status));

		client.request(1, ApiUrls.buildApiUrl("order/user/list"),
				params, callback, new UserRecordListCallback(), "order/user/list", false,false);
	}
    public void getLotteryList(int page, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("page", String.valueOf(page));

		client.request(1, ApiUrls.buildApiUrl("user/lottery"),
				params, callback, new WinRecordListCallback(), "user/lottery", false,false);
    }
    public void deleteMessage(long id, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("id", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("msg/delete"),
				params, callback, new NullResultCallback(), "msg/delete", false,false);
	}
    public void saveAddress(long id, String name,String mobile,String postal,String province,
							String city,String county,String street,int status,String qq,
							String remarks, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		if(id >= 0){
			params.a("id", String.valueOf(id));
		}
		params.a("name",name);
		params.a("mobile",mobile);
		if(!TextUtils.isEmpty(postal)) {
			params.a("postal", postal);
		}
		params.a("country","中国");
		params.a("province",province);
		params.a("city",city);
		params.a("county",county);
		params.a("street",street);
		if(status >= 0) {
			params.a("status", String.valueOf(status));
		}
		if(!TextUtils.isEmpty(qq)) {
			params.a("qq", qq);
		}
		if(!TextUtils.isEmpty(remarks)) {
			params.a("remarks", remarks);
		}

		client.request(1, ApiUrls.buildApiUrl("user/save/address"),
				params, callback, new NullResultCallback(), "user/save/address", false,false);
    }

    public void syncMessages(a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());

		client.request(1, ApiUrls.buildApiUrl("msg/sync/message"),
				params, callback, new SyncMessageCallback(), "msg/sync/message", false,false);
    }

    public void getGoodsShareLink(a_2 callback, long goodsReleaseId) {
		b_2 params = new b_2();
		params.a("goodsReleaseId", String.valueOf(goodsReleaseId));

		client.request(0, ApiUrls.buildApiUrl("system/shareLinks/goods"),
				params, callback, new ShareLinkCallback(), "system/shareLinks/goods", false,false);
    }

    public void shareReward(String task, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());

		params.a("task", task);
		client.request(1, ApiUrls.buildApiUrl("activity/share/reward"),
				params, callback, new NullResultCallback(), "activity/share/reward", false,false);
    }

	public void alterPassword(String oldPassword, String newPassword, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("oldPassword", AbMd5.MD5(oldPassword));
		params.a("password", AbMd5.MD5(newPassword));
		client.request(1, ApiUrls.buildApiUrl("user/alter/password"),
				params, callback, new NullResultCallback(), "user/alter/password", false,false);
	}

	Map<String, File> fileMap = new HashMap<String, File>();
	Handler handler = new UploadHandler();
	a_2 uploadCallback;
	b_2 adviceParams;
	public void uploadAdviceWithImages(String content, List<String> urls, Context context, a_2 callback) {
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
    public void getCouponList(int status, int page, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());

		params.a("status", String.valueOf(status));
		params.a("page", String.valueOf(page));
		client.request(1, ApiUrls.buildApiUrl("activity/user/coupon/list"),
				params, callback, new CouponCallback(), "activity/user/coupon/list", false,false);
    }

    public void getMessageList(int page, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());

		params.a("page", String.valueOf(page));
		client.request(1, ApiUrls.buildApiUrl("msg/list"),
				params, callback, new MessageCallback(), "msg/list", false,false);
    }

    public void deleteAddress(long id, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());

		params.a("id", String.valueOf(id));
		client.request(1, ApiUrls.buildApiUrl("user/address/delete"),
				params, callback, new NullResultCallback(), "user/address/delete", false,false);
    }

    public void updateAddress(long id,String name,String mobile,String postal,String province,
							  String city,String county,String street,int status,String qq,
							  String remarks,a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		if(id >= 0){
			params.a("id", String.valueOf(id));
		}
		params.a("name",name);
		params.a("mobile",mobile);
		if(!TextUtils.isEmpty(postal)) {
			params.a("postal", postal);
		}
		params.a("country","中国");
		params.a("province",province);
		params.a("city",city);
		params.a("county",county);
		params.a("street",street);
		if(status >= 0) {
			params.a("status", String.valueOf(status));
		}
		if(!TextUtils.isEmpty(qq)) {
			params.a("qq", qq);
		}
		if(!TextUtils.isEmpty(remarks)) {
			params.a("remarks", remarks);
		}

		client.request(1, ApiUrls.buildApiUrl("user/address/update"),
				params, callback, new NullResultCallback(), "user/address/update", false,false);
    }

    public void loginLog(a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("phoneNetwork", NetworkUtil.getNetworkType(context));
		params.a("device", Build.MODEL);
		params.a("phoneVersion","Android-"+Build.VERSION.RELEASE);
		params.a("phoneKey", DeviceUtil.getPhoneKey(context));
		params.a("version", DeviceUtil.getVersionName(context));
		params.a("mac", NetworkUtil.getMacAddress(context));
		params.a("channelName", MyApplication.getInstance().getChannel());
		client.request(1, ApiUrls.buildApiUrl("log/login/android"),
				params, callback, new NullResultCallback(), "log/login/android", false,false);
    }

    public void updateParent(String inviteCode, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("code", inviteCode);
		client.request(1, ApiUrls.buildApiUrl("user/update/parent"),
				params, callback, new NullResultCallback(), "user/update/parent", false,false);
    }

    /**
     * Sends either an image (compressed first, then uploaded) or a text advice; nothing is sent otherwise.
     */
    public void submitAdvice(String filePath,String content, a_2 callback) {
		uploadCallback = callback;
		adviceParams = new b_2();
		adviceParams.a("token", MyApplication.getInstance().user.getToken());
        if(!TextUtils.isEmpty(filePath) && TextUtils.isEmpty(content)) {
            new Thread(new ImageCompressTask(filePath,callback)).start();
        }
		if(TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(content)){
			adviceParams.a("content",content);
			client.request(1, ApiUrls.buildApiUrl("advice/save"),
					adviceParams, callback, new FeedInfoCallback(), "advice/save", false,false);
		}
	}

    public void getAdviceList(int page, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("page", String.valueOf(page));
		client.request(1, ApiUrls.buildApiUrl("advice/list"),
				params, callback, new FeedListCallback(), "advice/list", false,false);
    }

    public void getOpenRecordDetail(long id, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("id", String.valueOf(id));
		client.request(1, ApiUrls.buildApiUrl("goods/open/record/detail"),
				params, callback, new WinDetailCallback(), "goods/open/record/detail", false,false);
    }

    public void getAddressList(a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		client.request(1, ApiUrls.buildApiUrl("user/address/list"),
				params, callback, new AddressListCallback(), "user/address/list", false,false);

    }

    public void receiveGoods(long id, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("id", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("goods/receive"),
				params, callback, new NullResultCallback(), "goods/receive", false,false);
    }

    public void getInvitation(a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());

		client.request(1, ApiUrls.buildApiUrl("user/invitation"),
				params, callback, new InviteCodeCallback(), "user/invitation", false,false);
    }

    public void setDefaultAddress(long id, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("id", String.valueOf(id));
		client.request(1, ApiUrls.buildApiUrl("user/default/address/update"),
				params, callback, new NullResultCallback(), "user/default/address/update", false,false);
    }

    public void getShareFriendsLink(a_2 callback) {

		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());

		client.request(0, ApiUrls.buildApiUrl("system/shareLinks/friends"),
				params, callback, new ShareInfoCallback(), "system/shareLinks/friends", false,false);
    }

    public void convertGoodsBalance(long id, a_2 callback) {
		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("goodsOpenRecordId", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("convert/goods/balance"),
				params, callback, new NullResultCallback(), "convert/goods/balance", false,false);
    }

    public void getOpenRecordAddress(long id, a_2 callback) {


		b_2 params = new b_2();
		params.a("token", MyApplication.getInstance().user.getToken());
		params.a("id", String.valueOf(id));

		client.request(1, ApiUrls.buildApiUrl("goods/open/record/address"),
				params, callback, new NullResultCallback(), "goods/open/record/address", false,false);
    }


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

        String filePath;
        a_2 callback;
        ImageCompressTask(String filePath , a_2 callback) {
            this.filePath = filePath;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                String fileName = String.valueOf(System.currentTimeMillis());
                Log.i("======","---file---"+filePath);

				Bitmap bm = BitmapUtils.decodeFile(filePath);
				Bitmap bitmap = BitmapUtils.scale(bm, 320f, 320*bm.getHeight()/bm.getWidth());
				ImageSaver.saveBitmap(bitmap, fileName);
                File file = new File(ImageSaver.saveDir + fileName + ".jpg");
                fileMap.clear();
                fileMap.put(file.getName(), file);
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                callback.b("act_upload",  "请求失败");
                e.printStackTrace();
            }
        }
	}
}
