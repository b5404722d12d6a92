package com.evdazo.adapter;

import com.me.library.util.ToastUtil;

class OrderRequestCallback extends com.ab.e.a_2 {
	
	final OrderAdapter outer;
	
	OrderRequestCallback(OrderAdapter outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void a(String result, Object data) {
		// 数量更新到服务端后总价发生改变
		outer.cartFragment.setItemCount(outer.getSelectedCount());
		outer.cartFragment.setCoinTotal(outer.getSelectedTotal());
	}

	@Override
	public void b(String errorNo, String desc) {
		ToastUtil.showToast(desc);
	}

}
