/*
 * Handles clicks inside the activity's amount dialog. The close button only dismisses the dialog.
 * Each of the six price views dismisses it, stores a fixed amount in the activity's
 * selectedAmount, and then calls onAmountSelected.
 */
package com.evdazo.activity;

import android.view.View;

import com.evdazo.R;

class CrazyAmountClickListener implements android.view.View.OnClickListener {
    final CrazyActivity activity;

    CrazyAmountClickListener(CrazyActivity crazyactivity) {
        activity = crazyactivity;
    }

    @Override
    public void onClick(View view) {
        // Any id other than the seven handled here falls through to default and is ignored.
        switch (view.getId()) {
            default:
                break;

            case R.id.button_dialog_close:
                activity.amountDialog.dismiss();
                break;

            case R.id.pointOnePriceText:
                activity.amountDialog.dismiss();
                // Amounts by case order are 1000, 2000, 10000, 30000, 100000 and 500000.
                // selectedAmount is set before onAmountSelected runs, so that call reads the value
                // just chosen.
                activity.selectedAmount = 1000;
                activity.onAmountSelected();
                break;

            case R.id.pointTwoPriceText:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 2000;
                activity.onAmountSelected();
                break;

            case R.id.pointFivePriceText:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 10000;
                activity.onAmountSelected();
                break;

            case R.id.onePriceText:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 30000;
                activity.onAmountSelected();
                break;

            case R.id.twoPriceText:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 100000;
                activity.onAmountSelected();
                break;

            case R.id.fivePriceText:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 500000;
                activity.onAmountSelected();
                break;
        }
    }
}
