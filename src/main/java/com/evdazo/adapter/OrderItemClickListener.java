/*
 * Forwards clicks on a row's period text to the adapter's delete listener. It passes the layout
 * position minus one (3 becomes 2) and does nothing when no listener is set.
 */
package com.evdazo.adapter;

import android.view.View;

class OrderItemClickListener implements View.OnClickListener {

	final OrderAdapter outer;
	final OrderViewHolder holder;
	
	OrderItemClickListener(OrderAdapter outer, OrderViewHolder holder) {
		super();
		this.outer = outer;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		int position = holder.getLayoutPosition() - 1;
		if (outer.slidingListener != null) {
			outer.slidingListener.onDeleteClick(v, position);
		}
	}

}
