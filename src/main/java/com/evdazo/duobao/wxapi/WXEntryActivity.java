/*
 * Receives the callbacks that the WeChat SDK routes into the app and passes a successful login
 * authorization code to the rest of the app by broadcast. Both onCreate and onNewIntent hand the
 * incoming intent to an IWXAPI created with WxConfig.appId. That API then calls onReq or onResp on
 * this activity. Messages shared from WeChat either relaunch the app's launch activity or show
 * their extra info as a toast.
 */
package com.evdazo.duobao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.evdazo.global.WxConfig;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;
    /**
     * This is the action of the broadcast that carries the login code, and receivers must register
     * for exactly this string.
     */
    public static String loginAction = "com.evdazo.duobao.weixin.login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null
                && wxMediaMessage.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject appInfo = (WXAppExtendObject) wxMediaMessage.mediaObject;
            Toast.makeText(this, appInfo.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for later reads, and the activity finishes right after
        // handing the intent to the SDK.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful response (errCode 0) of type SendAuth.Resp is forwarded; every other
        // response is dropped without notice.
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            SendAuth.Resp loginResponse = (SendAuth.Resp) resp;
            String code = loginResponse.code;
            Log.i("dbg", "================code received");
            // setPackage limits delivery to receivers in this app, and the code travels as the
            // "code" extra.
            sendBroadcast(new Intent(loginAction).setPackage(getPackageName()).putExtra("code", code));
        }
    }
}
