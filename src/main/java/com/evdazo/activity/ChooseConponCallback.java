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
        List<ConponInfo> tmp = (List<ConponInfo>) responseObject;
        activity.conpons.addAll(tmp);
        if (activity.conpons.size() == 0) {
            activity.showEmptyView();
        } else {
            activity.conponAdapter.notifyDataSetChanged();
            activity.showContentView();
        }
    }
}
