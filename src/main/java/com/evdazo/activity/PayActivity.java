package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.StringUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.PayApi;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.dialog.PayQueryDialog;
import com.evdazo.global.MyApplication;
import com.evdazo.global.WxConfig;
import com.evdazo.model.AlipayResult;
import com.evdazo.model.ConponInfo;
import com.evdazo.model.PayWay;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 订单支付页
 */
public class PayActivity extends BaseActivity implements OnClickListener{

	IWXAPI wxApi;
	
	List<ConponInfo> coupons;
	private TopicAccountApi payService;
	private PayApi payApi;
	int totalCoins;
	Double totalPrice;
	private String cartIds;
	private long selectedCouponId = -1;
	private int selectedCouponIndex = -1;

	int payType = 1;// 0-夺宝币,1-微信，2-微信(另一通道),3-支付宝
	ImageView wechatCheck;
	ImageView coinCheck;
	ImageView tenpayCheck;
	private ImageView alipayCheck;
	ImageView selectedCheck;
	TextView couponHint;
	
	RelativeLayout tenpayLayout;
	RelativeLayout wechatPayLayout;
	private RelativeLayout coinPayLayout;
	RelativeLayout couponLayout;
	RelativeLayout alipayLayout;
	TextView payAmountText;
	private TextView balanceText;
	private TextView coinAmountText;
	TextView couponAmountText;
	private ImageView alipayIcon;
	
	private Button payButton;
	AlipayResult alipayResult;
	List<PayWay> payWays;
	
	ResponseCallback callback = new PayCallback(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if(requestCode==ChooseConponActivity.REQUEST_CODE&&resultCode==ChooseConponActivity.RESULT_CODE){
			selectedCouponIndex = intent.getIntExtra("conponId", -1);
			if(selectedCouponIndex>=0){
				if(coupons!=null&&coupons.size()>selectedCouponIndex){
					couponLayout.setVisibility(View.VISIBLE);
					couponHint.setVisibility(View.INVISIBLE);
					couponAmountText.setText(coupons.get(selectedCouponIndex).getAmount()+"元优惠券");
					selectedCouponId = coupons.get(selectedCouponIndex).getId();
					int sequence = totalCoins - coupons.get(selectedCouponIndex).getAmount();
	            	if(sequence>=0){
	            		MyApplication.sequence = sequence;
	    				coinAmountText.setText(StringUtils.highlight(sequence + "夺宝币", sequence + ""));
	            	}
				}
			}else{
				selectedCouponId = -1;
				MyApplication.sequence = totalCoins;
				couponAmountText.setText("不使用优惠券");
				coinAmountText.setText(StringUtils.highlight(totalCoins + "夺宝币", totalCoins + ""));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_pay);
		
		resetTitleBar();
		setTitleText("支付");
		getTitleIcon().setOnClickListener(this);

		wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);

        // 将应用注册到微信中
		wxApi.registerApp(WxConfig.appId);
		
		Intent intent = getIntent();
		if (intent != null) {
			MyApplication.sequence = totalCoins = intent.getIntExtra("how_much", 0);
			cartIds = intent.getStringExtra("ids");
		}
		
		payButton = (Button) findViewById(R.id.login_button);
		balanceText = (TextView) findViewById(R.id.coin_balance);
		coinAmountText = (TextView) findViewById(R.id.coin_amount);
		payAmountText = (TextView) findViewById(R.id.pay_amount);
		coinPayLayout = (RelativeLayout) findViewById(R.id.coin_pay_layout);
		wechatPayLayout = (RelativeLayout) findViewById(R.id.wechat_pay_layout);
		tenpayLayout = (RelativeLayout) findViewById(R.id.tenpay_layout);
		coinCheck = (ImageView) findViewById(R.id.coin_check);
		selectedCheck = wechatCheck = (ImageView) findViewById(R.id.wechat_check);
		tenpayCheck = (ImageView) findViewById(R.id.tenpay_check);
		alipayLayout = (RelativeLayout) findViewById(R.id.alipay_layout);
		alipayIcon = (ImageView) findViewById(R.id.alipay_icon);
		alipayCheck = (ImageView) findViewById(R.id.alipay_check);
		couponHint = (TextView) findViewById(R.id.coupon_hint);
		couponLayout = (RelativeLayout) findViewById(R.id.coupon_layout);
		couponAmountText = (TextView) findViewById(R.id.coupon_amount);
		
		payButton.setOnClickListener(this);
		couponLayout.setOnClickListener(this);
		coinPayLayout.setOnClickListener(this);
		wechatPayLayout.setOnClickListener(this);
		tenpayLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		
		balanceText.setText(StringUtils.highlight(totalCoins + "夺宝币", totalCoins + ""));
		coinAmountText.setText(StringUtils.highlight(totalCoins + "夺宝币", totalCoins + ""));
		
		payApi = new PayApi(this);
		payService = new TopicAccountApi(this);
		payApi.getPayWays(callback);
		payService.loadFunds(callback);
		payApi.finishCart(cartIds, callback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.coupon_layout:
			Intent couponIntent = new Intent(this, ChooseConponActivity.class);
			couponIntent.putExtra("cartIds", cartIds).putExtra("conponId", selectedCouponIndex);
			startActivityForResult(couponIntent, ChooseConponActivity.REQUEST_CODE);
			break;
		case R.id.coin_pay_layout:
			payType=0;
			MyApplication.deviceToken = "夺宝币支付";
			selectedCheck.setImageResource(R.drawable.spinner_off);
			coinCheck.setImageResource(R.drawable.spinner_on);
			selectedCheck = coinCheck;
			break;
		case R.id.wechat_pay_layout:
			payType=1;
			MyApplication.deviceToken = "微信支付";
			selectedCheck.setImageResource(R.drawable.spinner_off);
			wechatCheck.setImageResource(R.drawable.spinner_on);
			selectedCheck = wechatCheck;
			break;
		case R.id.tenpay_layout:
			payType=2;
			MyApplication.deviceToken = "微信支付";
			selectedCheck.setImageResource(R.drawable.spinner_off);
			tenpayCheck.setImageResource(R.drawable.spinner_on);
			selectedCheck = tenpayCheck;
			break;
		case R.id.alipay_layout:
			payType=3;
			MyApplication.deviceToken = "支付宝支付";
			selectedCheck.setImageResource(R.drawable.spinner_off);
			alipayCheck.setImageResource(R.drawable.spinner_on);
			selectedCheck = alipayCheck;
			break;
		case R.id.login_button:
			if(payType==0){
				payApi.buyGoodsMoney(cartIds, selectedCouponId, callback);
			}else if(payType==1){
				MyApplication.retryTimes=1;
				// 微信支付所需的最低微信版本
				boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
				if(isPaySupported)
					payApi.buyGoodsWechat(cartIds, selectedCouponId, callback);
				else
					ToastUtil.showToast("您没有安装微信或微信版本过低！");
			}else if(payType==2){
				payApi.buyGoodsHeePay(cartIds, selectedCouponId, callback);
			}else if(payType==3){
				showLoadingDialog();
				payApi.buyGoodsAlipay(cartIds, callback);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(alipayResult!=null&&!TextUtils.isEmpty(alipayResult.getOrderNum())){
			new PayQueryDialog(this, alipayResult.getOrderNum()).show(false);
		}
	}
}
