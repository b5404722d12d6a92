package com.evdazo.activity;

import android.view.View;

import com.evdazo.R;

class AddressListClickListener implements View.OnClickListener {

    final AddressListActivity activity;

    AddressListClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_address:
                activity.addressApi.deleteAddress(activity.id, activity.callback);
                break;
            case R.id.cancel_btn:
                activity.dialog.dismiss();
                activity.finish();
                break;
            default:
                break;
        }
    }

}
