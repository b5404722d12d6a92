// Stand-in for the WeChat SDK's WXAPIFactory (host service, not available here): requests get no answer, a login or pay answer Intent is handled.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi();
    }

    static class StandInApi implements IWXAPI {
        /** WeChat's command type of a pay answer. */
        static final int PAY_COMMAND = 5;

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true here; the SDK checks whether WeChat is installed.
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0x22000001;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only logs; the SDK passes the request to the WeChat app, whose answer later comes
            // back as an Intent.
            Log.i("dbg", "WeChat stand-in: request accepted, no answer comes back: " + req.getClass().getSimpleName());
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            int command = extras == null ? 0 : extras.getInt("_wxapi_command_type");
            if (command == SendAuth.COMMAND) {
                handler.onResp(new SendAuth.Resp(extras));
            } else if (command == PAY_COMMAND) {
                handler.onResp(new BaseResp(extras) { });
            } else {
                return false;
            }
            return true;
        }
    }
}
