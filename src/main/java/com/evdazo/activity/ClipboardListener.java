/*
 * Trims copied text in FollowWechartActivity's clipboard down to the part inside a 【 】 pair.
 */
package com.evdazo.activity;

import android.content.ClipboardManager;

class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    final FollowWechartActivity activity;

    ClipboardListener(FollowWechartActivity followWechartActivity) {
        this.activity = followWechartActivity;
    }

    // Keeps only the text between the 【 】 brackets of the copied content
    public void onPrimaryClipChanged() {
        if (this.activity.clipboardManager.getText() == null) {
            return;
        }
        String content = this.activity.clipboardManager.getText().toString().trim();
        // The first 】 must come after the first 【; for example, "abc【XYZ】def" becomes "XYZ".
        // Writing the clip fires this listener again, but the new text holds no 】, so the check
        // fails and nothing loops.
        if (content.contains("【") && content.indexOf("】") > content.indexOf("【")) {
            this.activity.clipboardManager.setText(content.substring(content.indexOf("【") + 1, content.indexOf("】")));
        }
    }
}
