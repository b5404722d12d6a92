/*
 * Fills the prize-win details screen from a WinDetails response. The header shows the product
 * image and name, the user's buy count and lucky number highlighted in red, the period, and the
 * opening time. A delivery section is then chosen by getIsDeliver, and each stage from 1 to 4 sets
 * colours, dot icons, texts and visibility for its steps. Views that a stage does not touch keep
 * whatever the layout or an earlier response gave them.
 */
package com.evdazo.activity;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.ab.callback.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.util.DateUtils;
import com.me.library.util.StringUtils;
import com.evdazo.R;
import com.evdazo.model.WinDetails;

class WinDetailsCallback extends ResponseCallback{
	final WinDetailsActivity activity;
	WinDetailsCallback(WinDetailsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(String cmd, Object rspObj) {
		// The cast ignores cmd, so this callback must only receive the win-details response. The
		// object is also kept on the activity.
		activity.winDetails = (WinDetails) rspObj;
		ImageLoader.display(activity.productImage, activity.winDetails.getGoodsIcon());
		activity.productName.setText(activity.winDetails.getGoodsName());
		// highlight colours the number inside its label; for example, a buy count of 3 gives a
		// label in which only the 3 is red.
		activity.buyCountText.setText(
				StringUtils.highlight("本期参与：" + activity.winDetails.getUserBuyCount() + "次",
						String.valueOf(activity.winDetails.getUserBuyCount()), activity.getResources().getColor(R.color.font_color_red)));
		activity.periodLabel.setText("期号：" + activity.winDetails.getGoodsReleasePeriod());
		activity.luckyNumberLabel.setText(StringUtils.highlight("幸运号码：" + activity.winDetails.getTreasureNo() + "次",
				String.valueOf(activity.winDetails.getTreasureNo()), activity.getResources().getColor(R.color.font_color_red)));
		// The open time is formatted twice: date only for the time label, and date with seconds
		// for addressLabel.
		activity.openTimeLabel.setText("开奖时间：" + DateUtils.format(activity.winDetails.getOpenTime(), "yyyy-MM-dd"));
		activity.addressLabel.setText(DateUtils.format(activity.winDetails.getOpenTime(), "yyyy-MM-dd HH:mm:ss"));
		// delivery state of the prize
		switch (activity.winDetails.getIsDeliver()) {
		// Stage 1 has no confirmed address. With an empty address, the title and detail turn red,
		// the recipient block is hidden and the confirm button is shown. Otherwise, the stored
		// recipient is shown in orange as awaiting confirmation, and the use-address button takes
		// the place of the confirm button.
		case 1:
			activity.addressIcon.setImageResource(R.mipmap.empty_dot);
			if (TextUtils.isEmpty(activity.winDetails.getAddress())) {
				activity.addressTitle.setTextColor(activity.getResources().getColor(R.color.font_color_red));
				activity.addressDetail.setTextColor(activity.getResources().getColor(R.color.font_color_red));
				activity.addressDetail.setBackgroundResource(R.color.sign_in_bg_2);
				// The size is set explicitly each time because the branches use 14 or 16 dip, and
				// the view keeps whichever value was set last.
				activity.addressDetail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
				activity.addressDetail.setText("未添加");
				activity.addressLayout.setVisibility(View.INVISIBLE);
				activity.confirmAddressButton.setVisibility(View.VISIBLE);
			} else {
				activity.addressTitle.setTextColor(activity.getResources().getColor(R.color.font_color_orange));
				activity.addressDetail.setTextColor(activity.getResources().getColor(R.color.font_color_orange));
				activity.addressDetail.setBackgroundResource(R.drawable.attention_blue_bg);
				activity.addressDetail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
				activity.addressDetail.setText(" 待确认 ");
				activity.recipientName.setText(activity.winDetails.getUserName());
				activity.recipientPhone.setText(activity.winDetails.getMobile());
				activity.recipientAddress.setText(activity.winDetails.getAddress());
				activity.addressLayout.setVisibility(View.VISIBLE);
				activity.confirmAddressButton.setVisibility(View.INVISIBLE);
				activity.useAddressButton.setVisibility(View.VISIBLE);
			}
			break;
		// Stage 2 means the address is confirmed. The address step turns grey with the second dot
		// icon, the contact step becomes the orange active one with its waiting text, and both
		// address buttons are hidden. GONE frees the confirm button's space, while INVISIBLE keeps
		// the use button's space.
		case 2:
			activity.addressIcon.setImageResource(R.mipmap.empty_dot_1);
			activity.addressTitle.setTextColor(activity.getResources().getColor(R.color.font_color_grey));
			activity.addressDetail.setTextColor(activity.getResources().getColor(R.color.font_color_grey));
			activity.addressDetail.setBackgroundResource(R.color.sign_in_bg_2);
			activity.addressDetail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
			activity.addressDetail.setText("已确认");
			activity.recipientName.setText(activity.winDetails.getUserName());
			activity.recipientPhone.setText(activity.winDetails.getMobile());
			activity.contactIcon.setImageResource(R.mipmap.empty_dot);
			activity.contactName.setTextColor(activity.getResources().getColor(R.color.font_color_orange));
			activity.contactPhone.setTextColor(activity.getResources().getColor(R.color.font_color_orange));
			activity.contactPhone.setText("待发货...");
			activity.useAddressButton.setVisibility(View.INVISIBLE);
			activity.confirmAddressButton.setVisibility(View.GONE);
			activity.addressLayout.setVisibility(View.VISIBLE);
			Log.i("=====", "===address===" + activity.winDetails.getAddress());
			activity.recipientAddress.setText(activity.winDetails.getAddress());
			break;
		// Stage 3 means the prize has shipped. The send time is shown with seconds, the virtual
		// block shows the goods name, courier and tracking number, and the logistics step becomes
		// the orange active one.
		case 3:
			activity.addressDetail.setText("已添加");
			activity.recipientName.setText(activity.winDetails.getUserName());
			activity.recipientPhone.setText(activity.winDetails.getMobile());
			activity.contactPhone.setText(DateUtils.format(activity.winDetails.getSendTime(), "yyyy-MM-dd HH:mm:ss"));
			activity.virtualLayout.setVisibility(View.VISIBLE);
			activity.virtualHint.setVisibility(View.INVISIBLE);
			activity.virtualTitle.setText(activity.winDetails.getGoodsName());
			activity.virtualDesc.setText(activity.winDetails.getExpress());
			activity.virtualStatus.setText(activity.winDetails.getExpressNumber());
			activity.logisticsIcon.setImageResource(R.mipmap.empty_dot);
			activity.logisticsTitle.setTextColor(activity.getResources().getColor(R.color.font_color_orange));
			activity.logisticsStatus.setTextColor(activity.getResources().getColor(R.color.font_color_orange));
			activity.logisticsStatus.setText("已发货");
			activity.recipientName.setText(activity.winDetails.getUserName());
			activity.recipientPhone.setText(activity.winDetails.getMobile());
			activity.recipientAddress.setText(activity.winDetails.getAddress());
			activity.useAddressButton.setVisibility(View.INVISIBLE);
			activity.confirmAddressButton.setVisibility(View.GONE);
			break;
		// Stage 4 repeats most of stage 3, but it writes the send time into logisticsStatus
		// instead of a fixed label and marks trackIcon rather than logisticsIcon. It changes no
		// text colours.
		case 4:
			activity.addressDetail.setText("已添加");
			activity.recipientName.setText(activity.winDetails.getUserName());
			activity.recipientPhone.setText(activity.winDetails.getMobile());
			activity.contactPhone.setText(DateUtils.format(activity.winDetails.getSendTime(), "yyyy-MM-dd HH:mm:ss"));
			activity.logisticsStatus.setText(DateUtils.format(activity.winDetails.getSendTime(), "yyyy-MM-dd HH:mm:ss"));
			activity.recipientName.setText(activity.winDetails.getUserName());
			activity.recipientPhone.setText(activity.winDetails.getMobile());
			activity.recipientAddress.setText(activity.winDetails.getAddress());
			activity.useAddressButton.setVisibility(View.INVISIBLE);
			activity.virtualLayout.setVisibility(View.VISIBLE);
			activity.virtualHint.setVisibility(View.INVISIBLE);
			activity.virtualTitle.setText(activity.winDetails.getGoodsName());
			activity.virtualDesc.setText(activity.winDetails.getExpress());
			activity.virtualStatus.setText(activity.winDetails.getExpressNumber());
			activity.trackIcon.setImageResource(R.mipmap.empty_dot);
			activity.confirmAddressButton.setVisibility(View.GONE);
			break;
		// Any other delivery value leaves the delivery views unchanged and updates only the header
		// fields above.
		default:
			break;
		}
	}

	@Override
	public void onFailure(String cmd, String errorInfo) {
	}
}
