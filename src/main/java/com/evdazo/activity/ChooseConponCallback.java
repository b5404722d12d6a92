/*
 * Appends the coupon list from any successful request to the activity's coupons, then shows the
 * empty view if the list is still empty, or refreshes the adapter and shows the content; errors
 * only toast the message.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.ConponInfo;

import java.util.List;

/**
 * 优惠卷列表执行回调
 * */
class ChooseConponCallback extends ResponseCallback {

    final ChooseConponActivity activity;

    ChooseConponCallback(ChooseConponActivity chooseConponActivity) {
        this.activity = chooseConponActivity;
    }

    @Override
    public void onError(String methodCode, int errorCode, String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onSuccess(String methodCode, Object responseObject) {
        List<ConponInfo> coupons = (List<ConponInfo>) responseObject;
        // There is no clear before addAll, so a second successful response adds to the entries
        // already present.
        activity.coupons.addAll(coupons);
        if (activity.coupons.size() == 0) {
            activity.showEmptyView();
        } else {
            activity.couponAdapter.notifyDataSetChanged();
            activity.showContentView();
        }
    }
}
