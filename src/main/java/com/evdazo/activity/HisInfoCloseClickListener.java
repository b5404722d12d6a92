/*
 * Closes HisInfoActivity when the close view is tapped.
 */
package com.evdazo.activity;

import android.view.View;

class HisInfoCloseClickListener implements View.OnClickListener {
    final HisInfoActivity activity;

    HisInfoCloseClickListener(HisInfoActivity hisInfoActivity) {
        this.activity = hisInfoActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
