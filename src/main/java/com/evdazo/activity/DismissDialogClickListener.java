/*
 * Cancels CrazyActivity2's pay dialog without starting a recharge, which
 * ConfirmPurchaseClickListener would do.
 */
package com.evdazo.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final CrazyActivity2 activity;

    DismissDialogClickListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.payDialog.dismiss();
    }
}
