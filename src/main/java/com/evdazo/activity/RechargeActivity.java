package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.customview.OnCheckedChangeListener;
import com.me.library.customview.RadioGroup;
import com.me.library.ui.BaseActivity;
import com.me.library.util.KeyboardUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.PayApi;
import com.evdazo.dialog.PayQueryDialog;
import com.evdazo.global.MyApplication;
import com.evdazo.global.WxConfig;
import com.evdazo.model.AlipayResult;
import com.evdazo.model.PayWay;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 充值
 * 
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener, OnCheckedChangeListener {

	private ImageView wxCheckImage;
	private ImageView aliCheckImage;

	RelativeLayout aliPayLayout;

	RelativeLayout wxPayLayout;

	RelativeLayout yiPayLayout;

	private ImageView yiCheckImage;

	private Button submitButton;
	private RadioGroup amountGroup;
	private TextView coupon20Text;
	private TextView coupon50Text;
	private TextView coupon100Text;
	private TextView coupon200Text;
	private TextView coupon500Text;
	private TextView customCouponText;

	private int couponSize;
	private PayApi payApi;

	ResponseCallback requestCallback = new RechargeCallback(this);

	/**
	 * 自定义充值金额
	 */
	EditText customAmountEdit;

	int amount = 20;
	IWXAPI wxApi;

	List<PayWay> payWays;
	private int payType = 1;

	private ImageView checkedImage;

	AlipayResult alipayResult;

	@Override
	public void onAmountCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId != -1) {
			customAmountEdit.setFocusable(false);
			KeyboardUtil.hideKeyboard(customAmountEdit);
		}
		switch (checkedId) {
		case R.id.radio20:
			amount = 20;
			break;
		case R.id.radio50:
			amount = 50;
			break;
		case R.id.radio100:
			amount = 100;
			break;
		case R.id.radio200:
			amount = 200;
			break;
		case R.id.radio500:
			amount = 500;
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.radioZdy:// 自定义金额
			amountGroup.clearCheck();// 清除选中
			customAmountEdit.setFocusable(true);
			customAmountEdit.setFocusableInTouchMode(true);
			customAmountEdit.requestFocus();
			KeyboardUtil.showKeyboard(customAmountEdit);
			break;
		case R.id.submitrechaBtn:
			Integer selectedAmount = amount;
			MyApplication.windowState = selectedAmount;
			MyApplication.retryTimes = 2;
			if (selectedAmount.intValue() <= 0) {
				ToastUtil.showToast("请选择金额");
				break;
			}
			if (couponSize > 0) {
				switch (payType) {
				case 1:
					// 微信支付所需的最低微信版本
					boolean wxSupported = wxApi.getWXAppSupportAPI() >= 0x22000001;
					if (wxSupported) {
						payApi.rechargeWechatActivity(selectedAmount.intValue(), requestCallback);
					} else {
						ToastUtil.showToast("您没有安装微信或微信版本过低！");
					}
					break;
				case 2:
					payApi.rechargeAlipayActivity(selectedAmount.intValue(), requestCallback);
					break;
				case 3:
					showLoadingDialog();
					payApi.rechargeHeePayActivity(selectedAmount, requestCallback);
					break;
				default:
					break;
				}
			} else {
				switch (payType) {
				case 1:
					// 微信支付所需的最低微信版本
					boolean wxSupported = wxApi.getWXAppSupportAPI() >= 0x22000001;
					if (wxSupported) {
						payApi.rechargeWechat(selectedAmount.intValue(), requestCallback);
					} else {
						ToastUtil.showToast("您没有安装微信或微信版本过低！");
					}
					break;
				case 2:
					payApi.rechargeAlipay(selectedAmount, requestCallback);
					break;
				case 3:
					showLoadingDialog();
					payApi.rechargeHeePay(selectedAmount, requestCallback);
					break;
				default:
					break;
				}
			}
			break;
		case R.id.wxpay_laoutRL:
			checkedImage.setImageResource(R.drawable.icon11);
			wxCheckImage.setImageResource(R.drawable.icon10);
			checkedImage = wxCheckImage;
			payType = 1;
			break;
		case R.id.alipay_laoutRL:
			checkedImage.setImageResource(R.drawable.icon11);
			aliCheckImage.setImageResource(R.drawable.icon10);
			checkedImage = aliCheckImage;
			payType = 2;
			break;
		case R.id.yipay_laoutRL:
			checkedImage.setImageResource(R.drawable.icon11);
			yiCheckImage.setImageResource(R.drawable.icon10);
			checkedImage = yiCheckImage;
			payType = 3;
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.activity_recharge);

		resetTitleBar();
		setTitleText("充值");
		getTitleIcon().setOnClickListener(this);

		wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
		wxApi.registerApp(WxConfig.appId);

		submitButton = (Button) findViewById(R.id.submitrechaBtn);

		amountGroup = (RadioGroup) findViewById(R.id.payRadioGroup);
		customAmountEdit = (EditText) findViewById(R.id.radioZdy);
		coupon20Text = (TextView) findViewById(R.id.pay20);
		coupon50Text = (TextView) findViewById(R.id.pay50);
		coupon100Text = (TextView) findViewById(R.id.pay100);
		coupon200Text = (TextView) findViewById(R.id.pay200);
		coupon500Text = (TextView) findViewById(R.id.pay500);
		customCouponText = (TextView) findViewById(R.id.payt4);


		amountGroup.check(R.id.radio20);

		amountGroup.setOnCheckedChangeListener(this);
		customAmountEdit.setOnClickListener(this);

		customAmountEdit.addTextChangedListener(new AmountTextWatcher(this));

		submitButton.setOnClickListener(this);
		wxPayLayout = (RelativeLayout) findViewById(R.id.wxpay_laoutRL);
		aliPayLayout = (RelativeLayout) findViewById(R.id.alipay_laoutRL);
		yiPayLayout = (RelativeLayout) findViewById(R.id.yipay_laoutRL);
		wxCheckImage = (ImageView) findViewById(R.id.weixin_btn);
		checkedImage = wxCheckImage;
		aliCheckImage = (ImageView) findViewById(R.id.alipay_btn);
		yiCheckImage = (ImageView) findViewById(R.id.yipay_btn);
		wxPayLayout.setOnClickListener(this);
		aliPayLayout.setOnClickListener(this);
		yiPayLayout.setOnClickListener(this);

		Intent couponIntent = getIntent();
		if (couponIntent != null) {
			couponSize = couponIntent.getIntExtra("size", 0);
			// 获取是否有赠送金额
			if (couponSize > 0) {
				for (int i = couponSize - 1; i >= 0; i--) {
					String amount = couponIntent.getExtras().getString("amount"
							+ String.valueOf(i));

					String coupon = couponIntent.getExtras().getString("coupon"
							+ String.valueOf(i));

					switch (amount) {
					case "20":
						amountGroup.check(R.id.radio20);
						coupon20Text.setText("得" + coupon);
						coupon20Text.setVisibility(View.VISIBLE);
						break;
					case "50":
						amountGroup.check(R.id.radio50);
						coupon50Text.setText("得" + coupon);
						coupon50Text.setVisibility(View.VISIBLE);
						break;
					case "100":
						amountGroup.check(R.id.radio100);
						coupon100Text.setText("得" + coupon);
						coupon100Text.setVisibility(View.VISIBLE);
						break;
					case "200":
						amountGroup.check(R.id.radio200);
						coupon200Text.setText("得" + coupon);
						coupon200Text.setVisibility(View.VISIBLE);
						break;
					case "500":
						amountGroup.check(R.id.radio500);
						coupon500Text.setText("得" + coupon);
						coupon500Text.setVisibility(View.VISIBLE);
						break;
					default:
						amountGroup.check(R.id.radio20);
						break;
					}
				}
			}
		}

		payApi = new PayApi(this);
		payApi.getPayWays(requestCallback);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (alipayResult != null && !TextUtils.isEmpty(alipayResult.getOrderNum())) {
			new PayQueryDialog(this, alipayResult.getOrderNum()).show(false);
		}
	}
}
