/*
 * Clears the search input of the BaseActivity it was built with, setting it to an empty string.
 */
package com.me.library.ui;

import android.view.View;

class ClearTextListener implements View.OnClickListener {
    final BaseActivity activity;

    ClearTextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchInput.setText("");
    }
}
