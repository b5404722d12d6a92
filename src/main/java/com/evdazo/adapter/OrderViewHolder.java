/*
 * Holds the views of one cart_item row for OrderAdapter: checkbox, quantity field with minus, plus
 * and buy-all buttons, progress texts and region markers. The holder only looks the views up once.
 * The adapter sets their tags, text and listeners on every bind.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.evdazo.R;

class OrderViewHolder extends RecyclerView.ViewHolder {

	final OrderAdapter outer;
	
	ViewGroup container;
	
	TextView periodText;
	
	ImageView regionIcon;
	
	TextView regionText;
	
	ImageView avatarView;

	TextView nameText;

	ImageView checkBox;

	TextView stockText; // 销售进度

	ImageView minusButton; // 减号

	EditText buyNumEdit; // 购买数量

	ImageView plusButton; // 加号

	ImageView allButton; // 点击全购买，不能全买的图标

	TextView totalText; // 购买进度

	public OrderViewHolder(OrderAdapter owner, View root) {
		// Passing root to super lets RecyclerView reuse this holder with its row, so the lookups
		// below run only when a row is created.
		super(root);
		this.outer = owner;
		container = (ViewGroup) root.findViewById(R.id.container_id);
		periodText = (TextView) root.findViewById(R.id.duobao_num_text);
		nameText = (TextView) root.findViewById(R.id.lottery_name_text);
		avatarView = (ImageView) root.findViewById(R.id.product_pic_id);
		checkBox = (ImageView) root.findViewById(R.id.buy_check);
		stockText = (TextView) root.findViewById(R.id.sold_count_text);
		buyNumEdit = (EditText) root.findViewById(R.id.buy_quantity_edit);
		minusButton = (ImageView) root.findViewById(R.id.buy_minus);
		plusButton = (ImageView) root.findViewById(R.id.buy_plus);
		allButton = (ImageView) root.findViewById(R.id.buy_all);
		regionIcon = (ImageView) root.findViewById(R.id.cart_region_icon);
		regionText = (TextView) root.findViewById(R.id.region_text);
		totalText = (TextView) root.findViewById(R.id.stock_text);
		((SlidingButtonView) root).setSlidingButtonListener(owner);
		// The cast just above requires the layout root to be a SlidingButtonView. It makes the
		// adapter that view's listener, which is how onMenuIsOpen and onDownOrMove track the open
		// menu.
		root.setTag(this);
	}

}
