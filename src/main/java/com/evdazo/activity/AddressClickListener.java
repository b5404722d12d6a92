/*
 * Handles the back tap on the address list by either closing the screen or showing a two-button
 * confirmation dialog titled with the activity's dialogContent. The dialog appears only when the
 * list was opened from a win detail and holds at least one address.
 */
package com.evdazo.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.me.library.popdialog.DialogUtil;
import com.evdazo.R;

class AddressClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    AddressClickListener(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    public void onClick(View view) {
        Log.i("====", "===click===");
        // Either condition ends the screen at once, so the dialog never shows over an empty list.
        if (!this.activity.fromWinDetails || this.activity.addresses.size() <= 0) {
            this.activity.finish();
            return;
        }
        this.activity.dialog = DialogUtil.showDefaultDialog(this.activity, R.layout.dialog_default, false);
        TextView tvLeftBtn = (TextView) this.activity.dialog.findViewById(R.id.button_new_address);
        TextView tvRightBtn = (TextView) this.activity.dialog.findViewById(R.id.button_dialog_confirm);
        // Each button gets its own AddressListClickListener, and both are bound to the same
        // activity.
        tvLeftBtn.setOnClickListener(new AddressListClickListener(this.activity));
        tvRightBtn.setOnClickListener(new AddressListClickListener(this.activity));
        ((TextView) this.activity.dialog.findViewById(R.id.text_dialog_title)).setText(this.activity.dialogContent);
    }
}
