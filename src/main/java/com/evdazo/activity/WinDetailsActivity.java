/*
 * Win detail screen for a prize record. onCreate reads the record id from the "id" extra and, when
 * it is positive, requests the detail from EvdazoApi with WinDetailsCallback. It then binds the
 * product, status, progress, address and virtual-goods views. Choosing a delivery address opens
 * AddressListActivity with request code 100, and returning from it fetches the detail again.
 * Clicks do nothing until winDetails is set.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.WinDetails;

/**
 * 中奖信息
 */
public class WinDetailsActivity extends BaseActivity implements View.OnClickListener{

    // 接口
    WinDetails winDetails;
    private EvdazoApi api;
    /**
     * Defaults to -1 when the extra is missing; only positive values send a request, both here and
     * in onActivityResult.
     */
    private long winId;
    /**
     * Shared by the first load and by the reload after returning from the address list.
     */
    ResponseCallback detailCallback = new WinDetailsCallback(this);


    // 商品
    ImageView productImage;
    TextView productName;
    TextView buyCountText;

    private TextView joinDetailButton;
    TextView periodLabel;
    TextView luckyNumberLabel;
    TextView openTimeLabel;

    // 进程
    private ImageView statusIcon;
    private TextView statusText;

    // 中奖进度
    TextView addressLabel;
    TextView useAddressButton;

    ImageView addressIcon;
    TextView addressTitle;
    TextView addressDetail;


    ImageView contactIcon;
    TextView contactName;
    TextView contactPhone;

    ImageView logisticsIcon;
    TextView logisticsTitle;
    TextView logisticsStatus;

    ImageView trackIcon;
    private TextView trackText;

    //收货地址
    LinearLayout addressLayout;
    TextView recipientName;
    TextView recipientPhone;
    TextView recipientAddress;
    Button confirmAddressButton;

    //虚拟商品
    LinearLayout virtualLayout;
    TextView virtualTitle;
    TextView virtualDesc;
    TextView virtualStatus;
    TextView virtualHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_win_details);
        setTitleText("中奖信息");

        // Created before the intent is read, because the detail request below is sent right away,
        // ahead of the view lookups.
        api = new EvdazoApi(this);
        // 传递过来的数据
        Intent intent = getIntent();
        if (intent != null) {
            winId = intent.getLongExtra("id", -1);
            // Example: an id of 0, or the -1 default for a missing extra, sends no request.
            if (winId > 0) {
                // 获取中奖信息
                api.getOpenRecordDetail(winId, detailCallback);
            }
        }

        productImage = (ImageView) findViewById(R.id.iv_photo);
        productName = (TextView) findViewById(R.id.tv_item_name);
        buyCountText = (TextView) findViewById(R.id.tv_price);
        joinDetailButton = (TextView) findViewById(R.id.btn_join_detail);
        periodLabel = (TextView) findViewById(R.id.tv_prize);
        luckyNumberLabel = (TextView) findViewById(R.id.tv_period);
        openTimeLabel = (TextView) findViewById(R.id.tv_open_time);
        joinDetailButton.setOnClickListener(this);

        statusIcon = (ImageView) findViewById(R.id.iv_status);
        statusText = (TextView) findViewById(R.id.tv_status);

        // 中奖进度
        addressLabel = (TextView) findViewById(R.id.tv_win_progress);
        addressIcon = (ImageView) findViewById(R.id.iv_address);
        addressTitle = (TextView) findViewById(R.id.tv_address);
        addressDetail = (TextView) findViewById(R.id.tv_address_detail);

        contactIcon = (ImageView) findViewById(R.id.iv_contact);
        contactName = (TextView) findViewById(R.id.tv_contact_name);
        contactPhone = (TextView) findViewById(R.id.tv_contact_phone);

        logisticsIcon = (ImageView) findViewById(R.id.iv_logistics);
        logisticsTitle = (TextView) findViewById(R.id.tv_logistics);
        logisticsStatus = (TextView) findViewById(R.id.tv_logistics_status);

        trackIcon = (ImageView) findViewById(R.id.iv_track);
        trackText = (TextView) findViewById(R.id.tv_track);

        // 收货地址
        addressLayout = (LinearLayout) findViewById(R.id.ll_address);
        recipientName = (TextView) findViewById(R.id.tv_recipient);
        recipientPhone = (TextView) findViewById(R.id.tv_recipient_mobile);
        recipientAddress = (TextView) findViewById(R.id.tv_winner_address);
        confirmAddressButton = (Button) findViewById(R.id.btn_confirm);
        // The confirm button and the address text both open the same address picker in onClick.
        confirmAddressButton.setOnClickListener(this);

        //虚拟商品lay
        virtualLayout = (LinearLayout) findViewById(R.id.ll_exchange_hint);
        virtualTitle = (TextView) findViewById(R.id.tv_exchange);
        virtualDesc = (TextView) findViewById(R.id.tv_desc);
        virtualStatus = (TextView) findViewById(R.id.tv_status_desc);
        virtualHint = (TextView) findViewById(R.id.tv_hint);

        useAddressButton = (TextView) findViewById(R.id.tv_addr);
        useAddressButton.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from request 100 fetches the detail again, whatever the result code; super is
        // not called.
        if (requestCode == 100) {
            if (winId > 0) {
                // 获取中奖信息
                api.getOpenRecordDetail(winId, detailCallback);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every action here needs the loaded record, so clicks made before winDetails is set are
        // ignored.
        if (winDetails == null) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_addr:
            case R.id.btn_confirm:
                // Sends the fromWinDetails flag, the record id and the confirmation text to
                // AddressListActivity; request code 100 ties the return to the reload in
                // onActivityResult.
                startActivityForResult(new Intent(WinDetailsActivity.this, AddressListActivity.class)
                        .putExtra("fromWinDetails", true)
                        .putExtra("id", winDetails.getId())
                        .putExtra("dialogContent", "确认使用当前地址为收货地址吗?\n一旦确定无法更改哦~"), 100);
                break;
            case R.id.btn_join_detail:
                // Opens the participation detail for the current user's id and this record's
                // goodsReleaseId.
                startActivity(new Intent(this, JoinDetailActivity.class).
                        putExtra("userId", MyApplication.getInstance().user.getId()).
                        putExtra("goodsReleaseId", winDetails.getGoodsReleaseId()));
                break;
            default:
                break;
        }
    }

}
