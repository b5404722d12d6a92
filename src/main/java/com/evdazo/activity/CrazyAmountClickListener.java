package com.evdazo.activity;

import android.view.View;

class CrazyAmountClickListener implements android.view.View.OnClickListener {
    final CrazyActivity activity;

    CrazyAmountClickListener(CrazyActivity crazyactivity) {
        activity = crazyactivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;

            case 2131558922:
                activity.amountDialog.dismiss();
                break;

            case 2131558925:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 1000;
                activity.onAmountSelected();
                break;

            case 2131558927:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 2000;
                activity.onAmountSelected();
                break;

            case 2131558929:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 10000;
                activity.onAmountSelected();
                break;

            case 2131558931:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 30000;
                activity.onAmountSelected();
                break;

            case 2131558933:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 100000;
                activity.onAmountSelected();
                break;

            case 2131558935:
                activity.amountDialog.dismiss();
                activity.selectedAmount = 500000;
                activity.onAmountSelected();
                break;
        }
    }
}
