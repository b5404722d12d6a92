/*
 * Reports the result of the address save and address update requests back to AddressActivity. On
 * success it shows a toast chosen by the request URL, then dismisses the loading dialog and closes
 * the activity. On failure it dismisses the dialog and shows the error text for those two URLs.
 */
package com.evdazo.activity;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class AddressActivityCallback extends ResponseCallback {
    final AddressActivity addressActivity;

    AddressActivityCallback(AddressActivity activity) {
        addressActivity = activity;
    }

    @Override
    public void onSuccess(String url, Object content) {
        if ("user/save/address".equals(url)) {
            ToastUtil.showToast("添加成功");
        } else if ("user/address/update".equals(url)) {
            ToastUtil.showToast("修改成功");
        }
        addressActivity.dismissLoadingDialog();
        addressActivity.finish();
    }

    @Override
    public void onFailure(String url, String errorMsg) {
        addressActivity.dismissLoadingDialog();
        if ("user/save/address".equals(url)) {
            ToastUtil.showToast(errorMsg);
        } else if ("user/address/update".equals(url)) {
            ToastUtil.showToast(errorMsg);
        }
    }
}
