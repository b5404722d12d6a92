/*
 * Maps the four quantity radio buttons to fixed counts of 10, 20, 50 and 100 and then refreshes
 * the dialog's totals. Unlike the plus button, it does not check the count against usable stock.
 */
package com.evdazo.dialog;

import android.widget.RadioGroup;

import com.evdazo.R;

public class BuyAmountListener implements RadioGroup.OnCheckedChangeListener {
	final BuyDialog buyDialog;

	public BuyAmountListener(BuyDialog dialog) {
		buyDialog = dialog;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio10:
			buyDialog.count = 10;
			buyDialog.refreshTotals();
			break;
		case R.id.radio20:
			buyDialog.count = 20;
			buyDialog.refreshTotals();
			break;
		case R.id.radio50:
			buyDialog.count = 50;
			buyDialog.refreshTotals();
			break;
		case R.id.radio100:
			buyDialog.count = 100;
			buyDialog.refreshTotals();
			break;

		default:
			break;
		}
	}
	
}
