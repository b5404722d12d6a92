/*
 * Handles the button in BaseListFragment's goods empty view. It resets the application to its main
 * tab and, when the application returns a MainActivity instance, selects that activity's first
 * tab.
 */
package com.me.library.ui;

import android.app.Activity;
import android.view.View;

import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;

class FragmentGoHomeListener implements View.OnClickListener {
    final BaseListFragment fragment;

    FragmentGoHomeListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MyApplication.getInstance().resetToMainTab();
        Activity mainActivity = MyApplication.getInstance().findActivity(MainActivity.class);
        // instanceof is false for null, so when no MainActivity is returned only the reset takes
        // effect.
        if (mainActivity instanceof MainActivity) {
            ((MainActivity)mainActivity).selectTab(0);
        }
    }
}
