package com.evdazo.activity;

import android.view.View;

import com.evdazo.R;

class AmountClickListener implements View.OnClickListener {
    final CrazyActivity2 activity;

    AmountClickListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case 2131558925:
                this.activity.creditDialog.dismiss();
                this.activity.price = 1000;
                this.activity.showPayDialog();
                break;
            case 2131558927:
                this.activity.creditDialog.dismiss();
                this.activity.price = 2000;
                this.activity.showPayDialog();
                break;
            case 2131558929:
                this.activity.creditDialog.dismiss();
                this.activity.price = 10000;
                this.activity.showPayDialog();
                break;
            case 2131558931:
                this.activity.creditDialog.dismiss();
                this.activity.price = 30000;
                this.activity.showPayDialog();
                break;
            case 2131558933:
                this.activity.creditDialog.dismiss();
                this.activity.price = 100000;
                this.activity.showPayDialog();
                break;
            case 2131558935:
                this.activity.creditDialog.dismiss();
                this.activity.price = 500000;
                this.activity.showPayDialog();
                break;
            case R.id.button_dialog_close /*2131558922*/:
                this.activity.creditDialog.dismiss();
                break;
        }
    }
}
