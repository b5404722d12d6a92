/*
 * Lets the user pick one of six fixed bean amounts and start a recharge through WeChat or Alipay.
 * onCreate labels the radio buttons from AMOUNTS and registers the WeChat API. It also asks PayApi
 * for the pay ways, with the shared callback. A tap on either pay view sends selectedAmount() to
 * TopicAccountApi with that same callback, a BuyModouCallback built around this activity. onResume
 * opens a PayQueryDialog whenever alipayResult holds a non-empty order number.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.NumberUtils;
import com.evdazo.R;
import com.evdazo.api.PayApi;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.dialog.PayQueryDialog;
import com.evdazo.global.MyApplication;
import com.evdazo.global.WxConfig;
import com.evdazo.model.AlipayResult;
import com.evdazo.model.PayWay;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

public class BuyModouActivity extends BaseActivity implements View.OnClickListener {

    /**
     * AMOUNT_IDS and AMOUNTS are parallel arrays, so index i pairs a radio button with its amount.
     * Both must keep the same length and order, or selectedAmount() and the labels in onCreate go
     * out of step.
     */
    private static final int[] AMOUNT_IDS = {R.id.rb_modou1, R.id.rb_modou2, R.id.rb_modou3,
            R.id.rb_modou4, R.id.rb_modou5, R.id.rb_modou6};
    private static final int[] AMOUNTS = {1000, 2000, 10000, 30000, 100000, 500000};

    IWXAPI wxApi;
    AlipayResult alipayResult;
    List<PayWay> payWays;
    View wechatPayView;
    View alipayView;
    private RadioGroup amountGroup;
    private TopicAccountApi api;

    ResponseCallback callback = new BuyModouCallback(this);

    /**
     * Scans for the index whose id equals the checked radio id and returns the amount at that
     * index. If nothing matches, for example when getCheckedRadioButtonId() returns -1 because no
     * button is checked, it falls back to AMOUNTS[0], which is 1000.
     */
    private int selectedAmount() {
        for (int i = 0; i < AMOUNT_IDS.length; i++) {
            if (AMOUNT_IDS[i] == amountGroup.getCheckedRadioButtonId()) {
                return AMOUNTS[i];
            }
        }
        return AMOUNTS[0];
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_way_wechat:
                // The application-wide isForeground flag is set before the WeChat order is
                // requested.
                MyApplication.isForeground = true;
                api.createWechatRecharge(selectedAmount(), callback);
                break;
            case R.id.pay_way_alipay:
                // Only the Alipay path shows the loading dialog here.
                showLoadingDialog();
                api.createAlipayRecharge(selectedAmount(), callback);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_buy_modou);
        showSecondDropdown().setText("购买魔豆");
        ((TextView) findViewById(R.id.modou_num_text)).setText(
                "我的魔豆:" + NumberUtils.format(getIntent().getIntExtra("ModouNum", 0)));
        amountGroup = (RadioGroup) findViewById(R.id.modou_amount_group);
        // Each label shows the formatted amount and then the amount divided by 1000 in integer
        // division. For example, 30000 gives NumberUtils.format(30000) followed by "魔豆 30元".
        for (int i = 0; i < AMOUNT_IDS.length; i++) {
            ((TextView) findViewById(AMOUNT_IDS[i])).setText(NumberUtils.format(AMOUNTS[i]) + "魔豆 " + AMOUNTS[i] / 1000 + "元");
        }
        // Checks the first option up front, so a pay tap before any choice still has a checked
        // button and uses 1000.
        amountGroup.check(R.id.rb_modou1);
        wechatPayView = findViewById(R.id.pay_way_wechat);
        alipayView = findViewById(R.id.pay_way_alipay);
        wechatPayView.setOnClickListener(this);
        alipayView.setOnClickListener(this);
        // The WeChat API is created and registered here, before any pay view can be tapped.
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
        wxApi.registerApp(WxConfig.appId);
        api = new TopicAccountApi(this);
        new PayApi(this).getPayWays(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order number must be non-empty. While alipayResult stays set, every resume shows
        // another query dialog.
        if (alipayResult != null && !TextUtils.isEmpty(alipayResult.getOrderNum())) {
            new PayQueryDialog(this, alipayResult.getOrderNum()).show(false);
        }
    }
}
