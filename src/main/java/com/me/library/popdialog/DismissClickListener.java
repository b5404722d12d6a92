/*
 * Click listener that dismisses the dialog last stored by DialogUtil.
 */
package com.me.library.popdialog;

import android.view.View;
import android.view.View.OnClickListener;

final class DismissClickListener implements OnClickListener {
	@Override
	public void onClick(View v) {
		DialogUtil.dialog.dismiss();
	}
}
