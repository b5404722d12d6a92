/*
 * Watches one cart row's quantity field. After each edit it clamps the typed number to between 1
 * and the order's usable stock, and stores it on the order and in the adapter's text cache. It
 * then sends it to the cart API and refreshes the fragment's coin total.
 */
package com.evdazo.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.me.library.util.ToastUtil;

class BuyNumTextWatcher implements TextWatcher {
	
	final OrderAdapter outer;

	int position;

	public BuyNumTextWatcher(OrderAdapter outer, int position) {
		this.outer = outer;
		this.position = position;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// The position guard skips rows whose order is no longer in the shared list.
		if (position < outer.orders.size()) {
			String string = editable.toString();
			if (!TextUtils.isEmpty(string)) {
				int buy = Integer.valueOf(string);
				int usable = outer.orders.get(position).getUsableStock();
				// The early return also stops the loop when setText below changes the field: the
				// next call sees a number equal to buyNum and stops.
				if (usable == 0 || buy == outer.orders.get(position).getBuyNum()) {
					return;
				}
				if (buy <= 0) {
					buy = 1;
					outer.orders.get(position).setBuyNum(buy);
					outer.orders.get(position).setGoodsBuyAll(1);
					ToastUtil.showToast("最少需购买1人次");
					outer.editMap.get(position).setText("1");
				} else if (buy >= usable) {
					buy = usable;
					outer.orders.get(position).setBuyNum(buy);
					outer.orders.get(position).setGoodsBuyAll(0);
					// Only an entry above the stock rewrites the field. Typing exactly the stock,
					// e.g. 5 of 5, keeps the text and sets buy-all to 0.
					if (Integer.valueOf(string) > usable) {
						ToastUtil.showToast("不能大于剩余次数");
						outer.editMap.get(position).setText(usable + "");
					}
				} else {
					outer.orders.get(position).setBuyNum(buy);
					outer.orders.get(position).setGoodsBuyAll(1);
				}
				outer.buyNumTextMap.put(position, buy + "");
				outer.cartApi.updateCart(outer.orders.get(position)
						.getcId(), buy, outer.requestCallback);
				outer.cartFragment.setCoinTotal(outer.getSelectedTotal());
			}
		}
	}

}
