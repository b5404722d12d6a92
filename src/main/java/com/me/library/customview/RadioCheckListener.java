/*
 * Forwards every check-state change of a child button to its RadioGroup's onChildChecked, passing
 * the button and its new state.
 */
package com.me.library.customview;

import android.widget.CompoundButton;

class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RadioGroup group;

    RadioCheckListener(RadioGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        group.onChildChecked(button, isChecked);
    }
}
