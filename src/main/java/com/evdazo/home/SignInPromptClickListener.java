/*
 * Click listener that dismisses its dialog and then opens the sign-in screen from the host
 * fragment, using the host's activity as context.
 */
package com.evdazo.home;

import android.content.Intent;
import android.view.View;

import com.me.library.popdialog.CustomDialog;
import com.evdazo.activity.SignInActivity;

class SignInPromptClickListener implements View.OnClickListener {

    final HomeFragment host;
    final CustomDialog dialog;

    SignInPromptClickListener(HomeFragment host, CustomDialog dialog) {
        this.host = host;
        this.dialog  = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.startActivity(new Intent(host.getActivity(), SignInActivity.class));
    }
}
