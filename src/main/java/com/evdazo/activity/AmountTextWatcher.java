/*
 * Keeps the recharge screen's amount in step with a text field: after every edit the trimmed text
 * is parsed as an int into activity.amount.
 */
package com.evdazo.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final RechargeActivity activity;

    AmountTextWatcher(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            activity.amount = Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            // Empty, non-numeric or out-of-int-range text, such as "" or "12a", sets the amount to
            // 0.
            activity.amount = 0;
        }
    }
}
