/*
 * Action-button handler for an empty cart that returns the user to the main tab through
 * MyApplication.
 */
package com.evdazo.home;

import android.view.View;

import com.evdazo.global.MyApplication;

class ClearCartListener implements View.OnClickListener {
    final CartCallback owner;

    ClearCartListener(CartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MyApplication.getInstance().resetToMainTab();
    }
}
