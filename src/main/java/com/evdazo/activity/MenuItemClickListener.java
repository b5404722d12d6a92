/*
 * Handles the items of CrazyActivity2's menu popup: the vote record screen, an H5 page with play
 * instructions, or an about dialog.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.api.ApiUrls;

class MenuItemClickListener implements View.OnClickListener {
    final CrazyActivity2 activity;

    MenuItemClickListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The popup is dismissed and the field nulled before the switch, so any tap closes the
        // menu, even on an unknown id. PopupDismissTouchListener then finds nothing to close.
        this.activity.menuPopup.dismiss();
        this.activity.menuPopup = null;
        switch (view.getId()) {
            case R.id.layout_vote_record:
                // pageFlag carries the current categoryIndex to CrazyJoinRecordActivity, and its
                // result returns under request code 999.
                this.activity.startActivityForResult(new Intent(this.activity, CrazyJoinRecordActivity.class).putExtra("pageFlag", this.activity.categoryIndex), 999);
                return;
            case R.id.layout_play_instruction:
                this.activity.startActivity(new Intent(this.activity, H5Activity.class).putExtra("intent_url", ApiUrls.pageBase + ApiUrls.double11InstructionUrl).putExtra("intent_title", "玩法介绍"));
                return;
            case R.id.layout_about:
                // The about dialog is opened through showSizedDialog with 0.85, and its close
                // button is wired to DialogDismissClickListener.
                CustomDialog dialog = DialogUtil.showSizedDialog(this.activity, R.layout.dialog_crazy_about, 0.85d, true);
                dialog.findViewById(R.id.button_dialog_close).setOnClickListener(new DialogDismissClickListener(this, dialog));
                return;
            default:
                return;
        }
    }
}
