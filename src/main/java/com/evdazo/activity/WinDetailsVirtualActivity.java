/*
 * Win detail screen for a virtual prize, which can be exchanged for 夺宝币 or taken as a phone
 * recharge. onCreate requests the record by its "id" extra through EvdazoApi and
 * WinDetailsVirtualCallback, then binds the product, status and option views. Two tab images
 * switch between the exchange and recharge options. Exchange opens a confirmation dialog, and
 * recharge opens AddressListActivity for a result. Any RESULT_OK return fetches the record again.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.WinDetails;

/**
 * 虚拟商品中奖信息
 */
public class WinDetailsVirtualActivity extends BaseActivity implements View.OnClickListener{

    // 接口
    EvdazoApi api;
    WinDetails winDetails;
    /**
     * Set from the "id" extra, or -1 when the extra is missing; onActivityResult also passes it
     * when reloading.
     */
    long winId;
    /**
     * Serves the first load and every reload after a RESULT_OK return.
     */
    ResponseCallback detailCallback = new WinDetailsVirtualCallback(this);

    // 商品
    ImageView ivPhoto;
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

    // 选项
    ImageView ivTop;
    TextView tvTop;
    ImageView ivTabLeft;
    ImageView ivTabRight;
    TextView tvExchange;
    TextView tvPhoneRecharge;

    // 兑换
    CustomDialog exchangeDialog;

    ImageView ivIcon;
    TextView tvStatus;
    ImageView ivCoin;
    TextView tvPhone;
    TextView tvCoin;
    TextView tvPhoneValue;

    private Button rechargeButton;
    private TextView tvRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_win_details_1);
        setTitleText("中奖信息");

        // Created first because the detail request below is sent before any view is looked up.
        api = new EvdazoApi(this);
        // 传递过来的数据
        Intent intent = getIntent();
        if (intent != null) {
            winId = intent.getLongExtra("id", -1);
            // Only a positive id starts the request.
            if (winId > 0) {
                // 获取中奖信息
                api.getOpenRecordDetail(winId, detailCallback);
            }
        }

        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        productName = (TextView) findViewById(R.id.tv_item_name);
        buyCountText = (TextView) findViewById(R.id.tv_price);
        joinDetailButton = (TextView) findViewById(R.id.btn_join_detail);
        periodLabel = (TextView) findViewById(R.id.tv_prize);
        luckyNumberLabel = (TextView) findViewById(R.id.tv_period);
        openTimeLabel = (TextView) findViewById(R.id.tv_open_time);
        joinDetailButton.setOnClickListener(this);

        tvPhone = (TextView) findViewById(R.id.tv_phone);

        statusIcon = (ImageView) findViewById(R.id.iv_status);
        statusText = (TextView) findViewById(R.id.tv_status);

        // 中奖进度
        addressLabel = (TextView) findViewById(R.id.tv_win_progress);

        // 选项
        ivTop = (ImageView) findViewById(R.id.iv_top);
        tvTop = (TextView) findViewById(R.id.tv_top);
        ivTabLeft = (ImageView) findViewById(R.id.tab_button_left);
        ivTabRight = (ImageView) findViewById(R.id.tab_button_right);
        ivTabLeft.setOnClickListener(this);
        ivTabRight.setOnClickListener(this);
        tvExchange = (TextView) findViewById(R.id.tv_change);
        tvPhoneRecharge = (TextView) findViewById(R.id.tv_phone_recharge);
        tvExchange.setOnClickListener(this);
        tvPhoneRecharge.setOnClickListener(this);
        ivIcon = (ImageView) findViewById(R.id.iv_contact);
        tvStatus = (TextView) findViewById(R.id.tv_contact_name);
        // In the right-tab case, whether this view has text decides if the recharge link or the
        // value is shown.
        tvPhoneValue = (TextView) findViewById(R.id.tv_price_value);
        ivCoin = (ImageView) findViewById(R.id.iv_track);
        tvCoin = (TextView) findViewById(R.id.tv_track);

        rechargeButton = (Button) findViewById(R.id.btn_recharge);
        rechargeButton.setOnClickListener(this);

        tvRecharge = (TextView) findViewById(R.id.tv_explain);
        tvRecharge.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks only the result code, so a RESULT_OK from the recharge request (1002) or from any
        // other launch reloads the record.
        switch (resultCode){
            case RESULT_OK:
                // reload view
                api.getOpenRecordDetail(winId, detailCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_join_detail:
                // Only the join detail, recharge, exchange and phone-recharge actions need the
                // loaded record; explain and the two tabs work before it arrives.
                if (winDetails == null) {
                    break;
                }
                startActivity(new Intent(this, JoinDetailActivity.class).
                        putExtra("userId", MyApplication.getInstance().user.getId()).
                        putExtra("goodsReleaseId", winDetails.getGoodsReleaseId()));
                break;

            case R.id.btn_recharge:
                if (winDetails == null) {
                    break;
                }
                // Opens the product page for this record's goodsReleaseId, with the fromBanner
                // flag set.
                startActivity(new Intent(this, ProductDetailsActivity_v2.class)
                        .putExtra("goodsReleaseId", winDetails.getGoodsReleaseId())
                        .putExtra("fromBanner", true));
                break;

            case R.id.tv_explain:
                startActivity(new Intent(this, ExplainActivity.class));
                break;

            // Left tab shows only the exchange option and hides the phone value; INVISIBLE keeps
            // its layout space. The filled image marks the active tab.
            case R.id.tab_button_left:
                tvExchange.setVisibility(View.VISIBLE);
                tvPhoneRecharge.setVisibility(View.GONE);

                tvPhoneValue.setVisibility(View.INVISIBLE);

                ivTabLeft.setImageResource(R.drawable.evdazo_red);
                ivTabRight.setImageResource(R.drawable.evdazo_border_red);
                break;
            case R.id.tab_button_right:
                tvExchange.setVisibility(View.GONE);

                // Example: with no phone value set, the recharge link shows and the value stays
                // invisible; once the value has text, the link becomes INVISIBLE and the value
                // appears.
                if(TextUtils.isEmpty(tvPhoneValue.getText())){
                    tvPhoneRecharge.setVisibility(View.VISIBLE);
                    tvPhoneValue.setVisibility(View.INVISIBLE);
                }else{
                    tvPhoneRecharge.setVisibility(View.INVISIBLE);

                    tvPhoneValue.setVisibility(View.VISIBLE);
                }
                ivTabLeft.setImageResource(R.drawable.evdazo_border_red);
                ivTabRight.setImageResource(R.drawable.evdazo_red);
                break;

            case R.id.tv_change:
                if (winDetails == null) {
                    break;
                }
                //兑换夺宝币对话框
                exchangeDialog = DialogUtil.showDefaultDialog(WinDetailsVirtualActivity.this, R.layout.dialog_confirm_btn, false);

                // Looks up the message and both buttons inside the dialog just stored in
                // exchangeDialog.
                TextView tvHintMsg = (TextView) exchangeDialog.findViewById(R.id.dialog_msg);
                TextView tvOkBtn = (TextView) exchangeDialog.findViewById(R.id.dialog_btn_confirm);
                TextView tvJustUseIt = (TextView) exchangeDialog.findViewById(R.id.dialog_btn_ok);
                // The message embeds getOriginaAmount, so 50 gives "您的商品将兑换为50个夺宝币哦!".
                tvHintMsg.setText("您的商品将兑换为" + winDetails.getOriginaAmount() + "个夺宝币哦!");

                // Each button gets its own WinDetailsVirtualClickListener holding this activity,
                // so that listener, not this switch, handles the dialog's clicks.
                tvOkBtn.setOnClickListener(new WinDetailsVirtualClickListener(this));
                tvJustUseIt.setOnClickListener(new WinDetailsVirtualClickListener(this));
                break;
            case R.id.tv_phone_recharge:
                // Like exchange, this needs the loaded record. Recharge opens the address list
                // with the record id and a confirmation text, and request code 1002 leads back to
                // onActivityResult, which reloads on RESULT_OK.
                if (winDetails == null) {
                    break;
                }
                // 充值
                startActivityForResult(new Intent(this, AddressListActivity.class)
                        .putExtra("fromWinDetails", true)
                        .putExtra("id", winDetails.getId())
                        .putExtra("dialogContent", "确定为此号码充值?"), 1002);
                break;
            default:
                break;
        }

    }
}
