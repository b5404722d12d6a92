/*
 * Renders the detail page of a won virtual prize from "goods/open/record/detail" and requests it
 * again after "convert/goods/balance" succeeds. The detail is stored on activity.winDetails and
 * its basic fields are bound to labels. isDeliver then picks a progress state: 1 highlights the
 * top step; 2 marks the waiting step and shows either the phone number or the exchange button by
 * convertType; 4 marks the finished state and locks the tabs and the exchange button. The click
 * listener starts the exchange request with activity.detailCallback, and failures leave the screen
 * as it was.
 */
package com.evdazo.activity;

import android.view.View;

import com.ab.http.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.util.DateUtils;
import com.me.library.util.StringUtils;
import com.evdazo.R;
import com.evdazo.model.WinDetails;

/**
 * 中奖详情执行回调
 * */
class WinDetailsVirtualCallback extends ResponseCallback {
    final WinDetailsVirtualActivity activity;

    WinDetailsVirtualCallback(WinDetailsVirtualActivity winDetailsVirtualActivity) {
        this.activity = winDetailsVirtualActivity;
    }

    @Override
    public void onSuccess(String methodCode, Object responseObject) {
        //中奖详情
        if (methodCode.equals("goods/open/record/detail")) {
            activity.winDetails = (WinDetails) responseObject;
            ImageLoader.display(activity.ivPhoto, activity.winDetails.getGoodsIcon());
            activity.productName.setText(activity.winDetails.getGoodsName());
            // highlight gets the full label, the number to mark and the blue color, e.g. a count
            // of 3 gives "本期参与：3次" with "3" colored.
            activity.buyCountText.setText(StringUtils.highlight("本期参与：" + activity.winDetails.getUserBuyCount() + "次", activity.winDetails.getUserBuyCount() + "", activity.getResources().getColor(R.color.color_common_blue)));
            activity.periodLabel.setText("期号：" + activity.winDetails.getGoodsReleasePeriod());
            // Same pattern with treasureNo as the marked part.
            activity.luckyNumberLabel.setText(StringUtils.highlight("幸运号码：" + activity.winDetails.getTreasureNo() + "次", activity.winDetails.getTreasureNo() + "", activity.getResources().getColor(R.color.color_common_blue)));
            activity.openTimeLabel.setText("开奖时间：" + DateUtils.format(activity.winDetails.getOpenTime(), "yyyy-MM-dd"));
            // addressLabel receives the open time formatted to the second.
            activity.addressLabel.setText(DateUtils.format(activity.winDetails.getOpenTime(), "yyyy-MM-dd HH:mm:ss"));

            // isDeliver values other than 1, 2 and 4 change nothing in this block, so those views
            // keep whatever state they had.
            switch (activity.winDetails.getIsDeliver()) {
                // Only the top step is colored; no other view is touched in this state.
                case 1:
                    activity.ivTop.setImageResource(R.mipmap.flow_top_red);
                    activity.tvTop.setTextColor(activity.getResources().getColor(R.color.color_common_main));
                    break;
                case 2:
                    activity.ivIcon.setImageResource(R.mipmap.empty_dot_2);
                    activity.tvStatus.setTextColor(activity.getResources().getColor(R.color.color_common_main));

                    activity.ivTop.setImageResource(R.mipmap.flow_top_gray);
                    activity.tvTop.setTextColor(activity.getResources().getColor(R.color.color_common_text_light));
                    // The tabs are made clickable in state 2 and locked in state 4.
                    activity.ivTabLeft.setClickable(true);
                    activity.ivTabRight.setClickable(true);
                    activity.tvPhone.setText("等待商品派发");
                    // convertType 1 shows the phone number as read-only text; 2 shows the exchange
                    // button with the left tab selected; any other value leaves those views alone.
                    if (activity.winDetails.getConvertType() == 1) {//显示手机号码

                        activity.tvPhoneValue.setVisibility(View.VISIBLE);
                        activity.tvPhoneRecharge.setVisibility(View.GONE);

                        activity.tvPhoneValue.setText(activity.winDetails.getMobile());
                        activity.tvPhoneValue.setClickable(false);

                    } else if (activity.winDetails.getConvertType() == 2) {
                        activity.tvExchange.setVisibility(View.VISIBLE);
                        activity.tvPhoneRecharge.setVisibility(View.GONE);
                        activity.tvPhoneValue.setVisibility(View.GONE);

                        activity.ivTabLeft.setImageResource(R.mipmap.bg_tab_left_selected);
                        activity.ivTabRight.setImageResource(R.mipmap.bg_tab_right_normal);

                        // In state 2 the exchange button gets the done background and light text,
                        // but its label and clickability are not changed here.
                        activity.tvExchange.setBackgroundResource(R.drawable.bg_exchange_done);
                        activity.tvExchange.setTextColor(activity.getResources().getColor(R.color.color_common_text_light));

                    }
                    break;
                case 4://已兑换
                    activity.ivCoin.setImageResource(R.mipmap.empty_dot);
                    activity.tvCoin.setTextColor(activity.getResources().getColor(R.color.color_common_main));

                    activity.ivTop.setImageResource(R.mipmap.flow_top_gray);
                    activity.tvTop.setTextColor(activity.getResources().getColor(R.color.color_common_text_light));
                    activity.ivTabLeft.setClickable(false);
                    activity.ivTabRight.setClickable(false);

                    // Locked for every convertType in state 4.
                    activity.tvExchange.setClickable(false);

                    if (activity.winDetails.getConvertType() == 1) {//显示手机号码
                        activity.tvPhoneValue.setVisibility(View.VISIBLE);
                        activity.tvPhoneRecharge.setVisibility(View.GONE);
                        activity.tvPhoneValue.setText(activity.winDetails.getMobile());
                        activity.tvPhoneValue.setClickable(false);
                        activity.tvPhone.setText("充值成功");

                    } else if (activity.winDetails.getConvertType() == 2) {
                        activity.tvExchange.setVisibility(View.VISIBLE);
                        activity.tvPhoneRecharge.setVisibility(View.GONE);
                        activity.tvPhoneValue.setVisibility(View.GONE);

                        activity.ivTabLeft.setImageResource(R.mipmap.bg_tab_left_selected);
                        activity.ivTabRight.setImageResource(R.mipmap.bg_tab_right_normal);

                        activity.tvExchange.setBackgroundResource(R.drawable.bg_exchange_done);
                        activity.tvExchange.setTextColor(activity.getResources().getColor(R.color.color_common_text_light));
                        // Only state 4 with convertType 2 changes the button label, marking the
                        // exchange as done.
                        activity.tvExchange.setText("已兑换");
                        activity.tvPhone.setText("兑换成功");
                    }
                    break;
                default:
                    break;

            }
        } else if (methodCode.equals("convert/goods/balance")) {
            // After a successful exchange the dialog closes and the detail for activity.winId is
            // requested again, so the page can show the new delivery state.
            activity.exchangeDialog.dismiss();
            activity.api.getOpenRecordDetail(activity.winId, activity.detailCallback);
        }
    }

    /**
     * Both requests fail silently: there is no toast, and the exchange dialog stays open.
     */
    @Override
    public void onFailure(String methodCode, String errorMsg) {

    }
}
