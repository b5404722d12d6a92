/*
 * Routes clicks on the address-list screen to actions on the owning AddressListActivity, reading
 * its id, callback, API object and dialog directly.
 */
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
            case R.id.button_dialog_confirm:
                // This fetches the open records for the activity's id. The result goes to the
                // activity's callback, not back to this listener.
                activity.addressApi.getOpenRecordAddress(activity.id, activity.callback);
                break;
            case R.id.button_new_address:
                activity.dialog.dismiss();
                activity.finish();
                break;
            default:
                break;
        }
    }

}
