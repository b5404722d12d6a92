/*
 * Opens AddressActivity through an explicit intent on each click, using the BaseActivity it was
 * built with as both the context and the starter.
 */
package com.me.library.ui;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.AddressActivity;

class AddressOpenListener implements View.OnClickListener {
    final BaseActivity activity;

    AddressOpenListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddressActivity.class);
        activity.startActivity(intent);
    }
}
