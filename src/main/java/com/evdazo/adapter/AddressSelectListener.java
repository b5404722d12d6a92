/*
 * Click handler for a dialog button: it asks the address API to make the adapter's selected
 * address the default, records whether that address is also the current one, then closes the
 * dialog.
 */
package com.evdazo.adapter;

import android.view.View;

import com.me.library.popdialog.CustomDialog;

class AddressSelectListener implements View.OnClickListener {
	
	final AddressAdapter outer;
	
	final CustomDialog dialog;
	
	AddressSelectListener(AddressAdapter outer, CustomDialog dialog) {
		super();
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (outer.currentPosition == outer.selectedPosition) {
			outer.isDefault = true;
		} else {
			outer.isDefault = false;
		}
		outer.addressApi.setDefaultAddress(outer.addresses.get(outer.selectedPosition).getId(), outer.responseCallback);
		dialog.dismiss();
	}

}
