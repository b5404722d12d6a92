/*
 * Receives CrazyActivity2's network replies and routes them by request path: category list, topic
 * detail, support record pages, a finished support vote and a WeChat recharge order. Each branch
 * writes into the activity's fields and then calls the matching refresh. The vote branch also
 * schedules the reward show and hide steps on the activity's handler.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.NumberUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.model.CrazyInfo;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CrazyActivity2Callback extends ResponseCallback {
    final CrazyActivity2 activity;

    CrazyActivity2Callback(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onError(String url, int code, String msg) {
        this.activity.recyclerView.loadMoreComplete();
        // Only error code 1080 is shown to the user; every error ends the load-more spinner.
        if (code == 1080) {
            ToastUtil.showToast(msg);
        }
    }

    public void onSuccess(String url, Object result) {
        if ("topic/category/list".equals(url)) {
            this.activity.categories = (List) result;
            this.activity.loadCategoryTopic();
        } else if ("topic/detail".equals(url)) {
            this.activity.info = (CrazyInfo) result;
            this.activity.recyclerView.setLoadingMoreEnabled(true);
            this.activity.userCreditText.setText(NumberUtils.format(this.activity.info.getUserCredit()));
            this.activity.refreshTopicView();
        } else if ("topic/support/release/record/list".equals(url)) {
            this.activity.recentRecords = (List) result;
            // Page 1 replaces the records; later pages append to them.
            if (this.activity.pageNo == 1) {
                this.activity.records.clear();
            }
            this.activity.records.addAll(this.activity.recentRecords);
            this.activity.adapter.notifyDataSetChanged();
            this.activity.recyclerView.loadMoreComplete();
        } else if ("topic/support/support/topic".equals(url)) {
            // Resetting pageNo to 1 makes the next record reply clear the list instead of
            // appending. The reward show step runs 500 ms from now and the hide step 1000 ms from
            // now.
            this.activity.pageNo = 1;
            this.activity.handler.postDelayed(new ShowRewardRunnable(this), 500);
            this.activity.handler.postDelayed(new HideRewardRunnable(this), 1000);
            this.activity.onFirstLoad();
        } else if ("pay/recharge/wechatPay/credit".equals(url)) {
            try {
                // Every listed key must be in the reply. A missing one throws JSONException, which
                // is only printed, and no request reaches wxApi.
                JSONObject json = new JSONObject((String) result);
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                req.extData = "app data";
                this.activity.wxApi.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
