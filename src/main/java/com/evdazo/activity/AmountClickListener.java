/*
 * Maps each tapped amount option in the credit dialog to a fixed price on CrazyActivity2, then
 * swaps the credit dialog for the pay dialog. The close button only dismisses.
 * ConfirmPurchaseClickListener later sends the stored price in the recharge request.
 */
package com.evdazo.activity;

import android.view.View;

import com.evdazo.R;

class AmountClickListener implements View.OnClickListener {
    final CrazyActivity2 activity;

    AmountClickListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Each amount case keeps the same order: dismiss the credit dialog, store the price, then
        // call showPayDialog, so price is set before the pay dialog opens. For example, a tap on
        // fivePriceText sets price to 500000. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.pointOnePriceText:
                this.activity.creditDialog.dismiss();
                this.activity.price = 1000;
                this.activity.showPayDialog();
                break;
            case R.id.pointTwoPriceText:
                this.activity.creditDialog.dismiss();
                this.activity.price = 2000;
                this.activity.showPayDialog();
                break;
            case R.id.pointFivePriceText:
                this.activity.creditDialog.dismiss();
                this.activity.price = 10000;
                this.activity.showPayDialog();
                break;
            case R.id.onePriceText:
                this.activity.creditDialog.dismiss();
                this.activity.price = 30000;
                this.activity.showPayDialog();
                break;
            case R.id.twoPriceText:
                this.activity.creditDialog.dismiss();
                this.activity.price = 100000;
                this.activity.showPayDialog();
                break;
            case R.id.fivePriceText:
                this.activity.creditDialog.dismiss();
                this.activity.price = 500000;
                this.activity.showPayDialog();
                break;
            case R.id.button_dialog_close:
                this.activity.creditDialog.dismiss();
                break;
        }
    }
}
