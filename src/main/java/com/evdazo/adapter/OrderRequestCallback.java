package com.evdazo.adapter;

import com.ab.http.ResponseCallback;
import com.me.library.util.ToastUtil;

class OrderRequestCallback extends ResponseCallback {
	
	final OrderAdapter outer;
	
	OrderRequestCallback(OrderAdapter outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onSuccess(String result, Object data) {
		// 数量更新到服务端后总价发生改变
		outer.listener.setItemCount(outer.getSelectedCount());
		outer.listener.setCoinTotal(outer.getSelectedTotal());
	}

	@Override
	public void onFailure(String errorNo, String desc) {
		ToastUtil.showToast(desc);
	}

}
