/*
 * Receives WeChat payment results: the SDK reads them from this activity's intent, on creation or
 * on a new intent, and calls onResp. On success it may open a follow-up screen chosen by
 * MyApplication.retryTimes, then clears the shared flags and finishes; on failure it shows a
 * dialog.
 */
package com.evdazo.duobao.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.evdazo.activity.PaySuccessActivity;
import com.evdazo.activity.RechargeSuccessActivity;
import com.evdazo.global.MyApplication;
import com.evdazo.global.WxConfig;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest result rather than
        // the one that started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {
            // retryTimes 1 opens the pay-success screen and 2 the recharge-success screen;
            // otherwise, if isForeground is set, only isDebug is raised.
            if (MyApplication.retryTimes == 1) {
                startActivity(new Intent(this, PaySuccessActivity.class));
            } else if (MyApplication.retryTimes == 2) {
                startActivity(new Intent(this, RechargeSuccessActivity.class));
            } else if (MyApplication.isForeground) {
                MyApplication.isDebug = true;
            }
            // Cleared after every success, so the next result is not routed by stale values.
            MyApplication.retryTimes = 0;
            MyApplication.isForeground = false;
            finish();
        } else {
            new AlertDialog.Builder(this).setMessage(resp.errCode == -2 ? "支付已取消" : "支付失败")
                    .setPositiveButton("确定", new FinishOnClickListener(this)).show();
        }
    }
}
