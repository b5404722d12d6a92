/*
 * Keeps count in step with the text typed in the count field, capping it at usable stock.
 */
package com.evdazo.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.me.library.util.ToastUtil;

public class  BuyCountWatcher implements TextWatcher {
	final BuyDialog buyDialog;

	public BuyCountWatcher(BuyDialog dialog) {
		buyDialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Moves the cursor to the end every time, including after refreshTotals rewrites the text.
		buyDialog.countInput.setSelection(buyDialog.countInput.getText().length());
		if (!TextUtils.isEmpty(s)) {
			int inputCount = Integer.valueOf(s.toString());
			// For example, with stock 8 and input 12, count becomes 8 and refreshTotals rewrites
			// the field. That re-enters this method with 8, takes the else branch, and the loop
			// ends.
			if(inputCount > buyDialog.goods.getUsableStock()){
				ToastUtil.showToast("\u4e0d\u80fd\u5927\u4e8e\u5269\u4f59\u6b21\u6570");
				buyDialog.count = buyDialog.goods.getUsableStock();
				buyDialog.refreshTotals();
			}else{
				buyDialog.count = inputCount;
				buyDialog.totalView.setText(buyDialog.count*buyDialog.goods.getRegion()+"");
			}
		}
		
	}

}
