/*
 * Shows or hides PickCityActivity's city picker at the bottom of the screen and records the state
 * in pickerShown. Nothing happens until the picker exists, and the picker opens only after
 * isLoaded is set.
 */
package com.me.library.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class PickerToggleListener implements View.OnClickListener {
    final PickCityActivity activity;
    final TextView view;

    PickerToggleListener(PickCityActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (activity.pickerView != null) {
            if (activity.pickerShown) {
                activity.pickerView.dismiss();
                activity.pickerShown = false;
            } else {
                if (activity.isLoaded) {
                    // The popup is anchored to the TextView given at construction, not to the
                    // clicked view, because the parameter shadows that field.
                    activity.pickerView.showAtLocation(this.view, Gravity.BOTTOM, 0, 0);
                    activity.pickerShown = true;
                }
            }
        }
    }
}
