/*
 * When a cart quantity field is tapped, stores that row's position in the adapter's focusPosition,
 * so a later rebind restores focus there. It then opens the keyboard on the field taken from
 * editMap.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.EditText;

import com.me.library.util.KeyboardUtil;

class QuantityEditFocusListener implements View.OnClickListener {
	
	final OrderAdapter outer;
	
	QuantityEditFocusListener(OrderAdapter outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		// 记录当前选择的Item
		outer.focusPosition = (Integer) v.getTag();
		// 打开键盘
		EditText editText = outer.editMap.get(outer.focusPosition);
		KeyboardUtil.showKeyboard(editText);
	}

}
