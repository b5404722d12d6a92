package com.evdazo.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.util.NumberUtils;
import com.evdazo.R;
import com.evdazo.api.CartOrderApi;
import com.evdazo.global.MyApplication;
import com.evdazo.home.CartFragment;
import com.evdazo.model.Order;
import com.jcodecraeer.xrecyclerview.slidingbutton.OnDeleteClickListener;
import com.jcodecraeer.xrecyclerview.slidingbutton.OnSlidingButtonListener;
import com.jcodecraeer.xrecyclerview.slidingbutton.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAdapter extends BaseRecyclerAdapter<Order> implements
		View.OnClickListener, OnSlidingButtonListener {

	@SuppressLint("UseSparseArrays")
	private Map<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();

	@SuppressLint("UseSparseArrays")
	private Map<Integer, ImageView> imageMap = new HashMap<Integer, ImageView>();

	@SuppressLint("UseSparseArrays")
	Map<Integer, EditText> editMap = new HashMap<Integer, EditText>();

	@SuppressLint("UseSparseArrays")
	Map<Integer, String> buyNumTextMap = new HashMap<Integer, String>();

	@SuppressLint("UseSparseArrays")
	private Map<Integer, TextWatcher> watcherMap = new HashMap<Integer, TextWatcher>();

	@SuppressLint("UseSparseArrays")
	private Map<Integer, TextView> stockTextMap = new HashMap<Integer, TextView>();

	int focusPosition = -1;

	CartFragment listener;
	List<Order> orders;

	CartOrderApi numberUpdater;

	ResponseCallback requestCallback = new OrderRequestCallback(this);

	private SlidingButtonView openedView = null;

	OnDeleteClickListener slidingListener;

	public OrderAdapter(CartFragment fragment, List<Order> orders) {
		super(orders);
		listener = fragment;
		this.orders = orders;
		// 默认选中第一条记录
		checkedMap.put(0, true);

		numberUpdater = new CartOrderApi(MyApplication.getAppContext());
	}

	private void updateBuyNum(int position, int buyNum) {
		orders.get(position).setBuyNum(buyNum);
		editMap.get(position).setText(buyNum + "");
		stockTextMap.get(position).setText(NumberUtils.formatRatio(buyNum,
				orders.get(position).getTotalStock()));
	}

	private boolean allSelected;

	private void checkAllSelected() {
		for (int i = 0; i < orders.size(); i++) {
			if (!checkedMap.get(i)) {
				return;
			}
		}
		allSelected = true;
		listener.showSelectedIcon();
	}

	/**
	 * 设置默认选中项
	 */
	public void selectFirst(int size, ImageView selectImage) {
		for (int i = 0; i < size; i++) {
			checkedMap.put(i, true);
		}
		selectImage.setImageResource(R.drawable.cart_item_checked);
		allSelected = true;
		notifyDataSetChanged();
		listener.setItemCount(getSelectedCount());
		listener.setCoinTotal(getSelectedTotal());
	}

	@Override
	public void onMenuIsOpen(View view) {
		openedView = (SlidingButtonView) view;
	}

	/**
	 * 切换全选状态，selectImage为空时只刷新列表和合计
	 * 
	 * @param selectImage
	 *            全选图标
	 */
	public void toggleAll(ImageView selectImage) {
		if (selectImage != null) {
			if (allSelected) {
				selectImage.setImageResource(R.drawable.cart_item_unchecked);
				for (int i = 0; i < orders.size(); i++) {
					checkedMap.put(i, false);
				}
				allSelected = false;
			} else {
				selectImage.setImageResource(R.drawable.cart_item_checked);
				for (int i = 0; i < orders.size(); i++) {
					checkedMap.put(i, true);
				}
				allSelected = true;
			}

		}
		notifyDataSetChanged();
		listener.setItemCount(getSelectedCount());
		listener.setCoinTotal(getSelectedTotal());
	}

	@Override
	public void onDownOrMove(SlidingButtonView view) {
		if (hasOpenedView() && openedView != view) {
			closeOpenedView();
		}
	}

	public void setSlidingListener(
			OnDeleteClickListener listener) {
		slidingListener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false);
		return new OrderViewHolder(this, root);
	}

	/**
	 * 已选中的对象ID集合，逗号连接
	 * 
	 * @return 已选中的对象ID集合
	 */
	public String getSelectedIds() {
		StringBuilder builder = new StringBuilder();
		boolean isFirst = true;

		for (int i = 0; i < orders.size(); i++) {
			if (checkedMap.get(i)) {
				if (isFirst) {
					builder.append(orders.get(i).getcId());
					isFirst = false;
				} else {
					builder.append(',').append(orders.get(i).getcId());
				}
			}
		}
		return builder.toString();
	}

	/**
	 * 选中商品的名称集合
	 * 
	 * @return 选中商品的名称集合
	 */
	public List<String> getSelectedNames() {
		List<String> selectedNames = new ArrayList<String>();
		for (int i = 0; i < orders.size(); i++) {
			if (checkedMap.get(i)) {
				selectedNames.add(orders.get(i).getGoodsName());
			}
		}
		return selectedNames;
	}

	@Override
	protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final OrderViewHolder viewHolder = (OrderViewHolder) holder;

		viewHolder.container.getLayoutParams().width = Utils.getScreenWidth(listener
				.getActivity());
		viewHolder.periodText.setOnClickListener(new OrderItemClickListener(
				this, viewHolder));
		if (viewHolder.buyNumEdit.getTag() != null) {
			int pos = (Integer) viewHolder.buyNumEdit.getTag();
			viewHolder.buyNumEdit.removeTextChangedListener(watcherMap.get(pos));
		}

		imageMap.put(position, viewHolder.checkBox);
		viewHolder.checkBox.setOnClickListener(this);
		viewHolder.checkBox.setTag(position);
		if (checkedMap.get(position) == null) {
			checkedMap.put(position, true);
		}
		if (checkedMap.get(position)) {
			viewHolder.checkBox.setImageResource(R.drawable.cart_item_checked);
		} else {
			viewHolder.checkBox.setImageResource(R.drawable.cart_item_unchecked);
		}
		Order order = orders.get(position);
		ImageLoader.display(viewHolder.avatarView, order.getGoodsIcon());
		switch (order.getGoodsRegion()) {
		case 10:
			viewHolder.regionIcon.setVisibility(View.VISIBLE);
			viewHolder.regionText.setVisibility(View.VISIBLE);
			break;
		default:
			viewHolder.regionIcon.setVisibility(View.INVISIBLE);
			viewHolder.regionText.setVisibility(View.GONE);
			break;
		}
		viewHolder.nameText.setText(order.getGoodsName());
		viewHolder.stockText.setText("已购买" + order.getSellStock() + "人次 "
				+ "剩余" + order.getUsableStock() + "人次");

		viewHolder.minusButton.setOnClickListener(this);
		viewHolder.minusButton.setTag(position);
		viewHolder.plusButton.setOnClickListener(this);
		viewHolder.plusButton.setTag(position);
		viewHolder.allButton.setOnClickListener(this);
		viewHolder.allButton.setTag(position);

		editMap.put(position, viewHolder.buyNumEdit);
		order.setBuyNum(order.getBuyNum());
		viewHolder.buyNumEdit.setText(order.getBuyNum() + "");
		viewHolder.buyNumEdit.setTag(position);
		viewHolder.buyNumEdit.setOnClickListener(new QuantityEditFocusListener(this));

		int goodsBuyAll = order.getGoodsBuyAll();
		if (TextUtils.isEmpty(buyNumTextMap.get(position))) {
			int buyNum = order.getBuyNum();
			int usableStock = order.getUsableStock();
			if (buyNum >= usableStock) {
				order.setBuyNum(usableStock);
				goodsBuyAll = 0;
			}
			if (goodsBuyAll == 0) {
				viewHolder.buyNumEdit.setText(order.getUsableStock() + "");
			} else {
				viewHolder.buyNumEdit.setText(order.getBuyNum() + "");
			}

		} else {
			viewHolder.buyNumEdit.setText(buyNumTextMap.get(position));
		}

		if (goodsBuyAll == 0) {
			// 点击全买
			viewHolder.allButton.setImageResource(R.drawable.cart_item_all_selected);
		} else {
			// 不能全买
			viewHolder.allButton.setImageResource(R.drawable.cart_item_all_unselected);
		}
		if (watcherMap.get(position) == null) {
			watcherMap.put(position, new BuyNumTextWatcher(this, position));
		}
		viewHolder.buyNumEdit.addTextChangedListener(watcherMap.get(position));
		viewHolder.stockText.setText("总需：" + order.getTotalStock() + "    剩余"
				+ order.getUsableStock() + "人次");

		if (focusPosition != -1) {
			// 重用此对象时重新获得焦点
			if (focusPosition == position) {
				viewHolder.buyNumEdit.requestFocus();
				viewHolder.buyNumEdit.setSelection(viewHolder.buyNumEdit
						.getText().length());
			}
		}
		viewHolder.totalText.setTag(position);
		viewHolder.totalText.setText(NumberUtils.formatRatio(
				order.getBuyNum(), order.getTotalStock()));
		stockTextMap.put(position, viewHolder.totalText);
	}

	/**
	 * 计算得到选中Item的数量
	 */
	public int getSelectedCount() {
		int result = 0;
		for (int i = 0; i < orders.size(); i++) {
			if (checkedMap.get(i)) {
				result++;
			}
		}
		return result;
	}

	/**
	 * 计算得到选中Item的云币总数
	 */
	public int getSelectedTotal() {
		int result = 0;
		for (int i = 0; i < orders.size(); i++) {
			if (checkedMap.get(i)) {
				int buyNum = orders.get(i).getBuyNum();
				int goodsRegoin = orders.get(i).getGoodsRegion();
				result += buyNum * goodsRegoin;
			}
		}
		return result;
	}

	public void closeOpenedView() {
		openedView.closeMenu();
		openedView = null;
	}

	public Boolean hasOpenedView() {
		return openedView != null ? true : false;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		switch (view.getId()) {
		case R.id.buy_check:
			// 选中
			if (checkedMap.get(position)) {
				imageMap.get(position).setImageResource(R.drawable.cart_item_unchecked);
				checkedMap.put(position, false);
				if (allSelected) {
					allSelected = false;
					listener.showUnselectedIcon();
				}
			} else {
				imageMap.get(position).setImageResource(R.drawable.cart_item_checked);
				checkedMap.put(position, true);
				checkAllSelected();
			}
			listener.setItemCount(getSelectedCount());
			listener.setCoinTotal(getSelectedTotal());
			break;
		case R.id.buy_all:
			// 全买
			ImageView imageView = (ImageView) view;
			if (orders.get(position).getGoodsBuyAll() == 1) {
				int usableStock = orders.get(position).getUsableStock();
				updateBuyNum(position, usableStock);
				imageView.setImageResource(R.drawable.cart_item_all_selected);
				orders.get(position).setGoodsBuyAll(0);
				numberUpdater.updateCart(orders.get(position).getcId(), orders
						.get(position).getUsableStock(), requestCallback);
			} else {
				updateBuyNum(position, 1);
				imageView.setImageResource(R.drawable.cart_item_all_unselected);
				orders.get(position).setGoodsBuyAll(1);
				numberUpdater.updateCart(orders.get(position).getcId(), orders
						.get(position).getBuyNum(), requestCallback);
			}
			break;
		case R.id.buy_minus:
			// 减少数量
			int buyNum = orders.get(position).getBuyNum();
			int newBuyNum = buyNum - 1;
			if (newBuyNum > 0) {
				updateBuyNum(position, newBuyNum);
				numberUpdater.updateCart(orders.get(position).getcId(),
						newBuyNum, requestCallback);
			}

			break;
		case R.id.buy_plus:
			// 增加数量
			buyNum = orders.get(position).getBuyNum();
			int usableStock = orders.get(position).getUsableStock();
			newBuyNum = buyNum + 1;
			if (newBuyNum <= usableStock) {
				updateBuyNum(position, newBuyNum);
				numberUpdater.updateCart(orders.get(position).getcId(),
						newBuyNum, requestCallback);
			}
			break;

		default:
			break;
		}
	}
}
