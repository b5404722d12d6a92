package com.evdazo.adapter;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.Address;

class AddressCallback extends ResponseCallback {

    final AddressAdapter outerAdapter;

    AddressCallback(AddressAdapter adapter) {
        outerAdapter = adapter;
    }

    @Override
    public void onSuccess(String path, Object obj) {
        if ("user/address/delete".equals(path)) {
            outerAdapter.activity.onFirstLoad();
            ToastUtil.showToast("删除成功");
            if (outerAdapter.deletingDefault) {
                outerAdapter.defaultPosition = -1;
            }
        } else if ("user/default/address/update".equals(path)) {
            if (outerAdapter.defaultPosition >= 0) {
                ((Address) outerAdapter.addressList.get(outerAdapter.defaultPosition)).setStatus(0);
            }

            outerAdapter.defaultPosition = outerAdapter.selectedPosition;
            ((Address) outerAdapter.addressList.get(outerAdapter.selectedPosition)).setStatus(1);
            outerAdapter.notifyDataSetChanged();
            outerAdapter.activity.title = ((Address) outerAdapter.addressList.get(outerAdapter.selectedPosition)).getMobile();
        }

    }

    @Override
    public void onFailure(String path, String obj) {
        if ("user/address/delete".equals(path)) {
            ToastUtil.showToast(obj);
        } else if ("user/default/address/update".equals(path)) {
            ToastUtil.showToast(obj);
        }

    }
}
