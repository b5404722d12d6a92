/*
 * Handles the buy dialog's plus, minus, confirm and close buttons. It keeps count between 1 and
 * usable stock by taking a step and undoing it when the result leaves that range.
 */
package com.evdazo.dialog;

import android.view.View;

import com.evdazo.R;

public class BuyClickListener implements View.OnClickListener {
	final BuyDialog buyDialog;
	public BuyClickListener(BuyDialog dialog) {
		buyDialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.increase_btn:
                buyDialog.count++;
                // For example, with usable stock 3 and count 3, the step makes 4, the toast shows,
                // and count goes back to 3 without a refresh.
                if (buyDialog.count > buyDialog.goods.getUsableStock()){
                	com.me.library.util.ToastUtil.showToast("\u4e0d\u80fd\u5927\u4e8e\u5269\u4f59\u6b21\u6570");
                    buyDialog.count--;
                }else{
                	 buyDialog.refreshTotals();
                }
               
                break;

            case R.id.decrease_btn:
                buyDialog.count--;
                if (buyDialog.count < 1) {
                    com.me.library.util.ToastUtil.showToast("\u6700\u5c11\u9700\u8d2d\u4e701\u6b21");
                    buyDialog.count++;
                } else {
                	 buyDialog.refreshTotals();
                }
                
                break;
            case R.id.confirm:
                // Count can still be below 1 here, such as 0 from typed input or from an empty
                // stock at start, so it is checked again.
                if (buyDialog.count < 1) {
                	com.me.library.util.ToastUtil.showToast("\u6700\u5c11\u9700\u8d2d\u4e701\u6b21");
                } else {
                	// This tag must match the one BuyCallback checks, or the success handler does
                	// nothing.
                	buyDialog.orderService.saveCart(buyDialog.goods.getId(), buyDialog.count, buyDialog.callback, "order/save/cart_buy");
                    BuyDialog.dialog.dismiss();
                }
                
                break;
            case R.id.close_iv:
            	BuyDialog.dialog.dismiss();
                break;
        }
    }
}
