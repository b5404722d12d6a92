/*
 * Fills the posted-order detail screen from the "display/details" response. On success it stores
 * the detail on the activity and copies its images into the shared images list. It then either
 * shows the empty view when there are no images, or binds avatar, user name, dates, title, join
 * count and lucky number before finishing the header refresh. On failure it closes both refresh
 * indicators, shows the error view and toasts the server message.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.util.DateUtils;
import com.me.library.util.StringUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.model.BillShowDetail;

/**
 * 晒单详情执行回调
 * */
class BillShowDetailCallback extends ResponseCallback {
    final BillShowDetailActivity activity;

    BillShowDetailCallback(BillShowDetailActivity billShowDetailActivity) {
        this.activity = billShowDetailActivity;
    }

    @Override
    public void onSuccess(String methodCode, Object responseObject) {
        if ("display/details".equals(methodCode)) {

            activity.detail = (BillShowDetail) responseObject;
            // Clearing before addAll keeps a repeated refresh from duplicating images.
            activity.images.clear();
            activity.images.addAll(activity.detail.getDisplayImages());
            // A detail with zero images is shown as empty even if its text fields are filled, and
            // the header refresh is not finished on this path.
            if(activity.images.size() == 0){
                activity.showEmptyView();
            }else{
                activity.adapter.notifyDataSetChanged();

                ImageLoader.display(activity.avatarImage, activity.detail.getUserHeading());
                activity.userNameText.setText(activity.detail.getUserName());
                activity.timeText.setText(DateUtils.format(activity.detail.getdCreateTime(), "yyyy-MM-dd"));
                activity.titleText.setText(activity.detail.getGoodsName());
                // highlight receives the full label and the count as a string, e.g. a count of 12
                // gives "本期参与：12人次" with "12" marked.
                activity.countText.setText(StringUtils.highlight("本期参与：" + activity.detail.getUserBuyNum() + "人次", activity.detail.getUserBuyNum() + ""));
                activity.openTimeText.setText("揭晓时间：" + DateUtils.format(activity.detail.getOpenTime(), "yyyy-MM-dd HH:mm"));
                activity.luckyNumberText.setText("中奖号码：" + activity.detail.getTreasureNo());
                activity.contentText.setText(activity.detail.getContent());

                activity.refreshView.onHeaderRefreshFinish();
                activity.showContentView();
            }

        }

    }

    @Override
    public void onFailure(String methodCode, String errorMsg) {
        if ("display/details".equals(methodCode)) {
            activity.refreshView.onHeaderRefreshFinish();
            activity.refreshView.onFooterLoadFinish();
            activity.showErrorView();
            ToastUtil.showToast(errorMsg);
        }

    }
}
