/*
 * Binds a list of Goods to RecyclerView rows inflated from item_gallery4, showing icon, name,
 * period, total stock and remaining stock. Opens a BuyDialog when a row's buy button is tapped.
 * onBindItemViewHolder stores the row position in the button's tag and registers the adapter
 * itself as the click listener. onClick reads that tag back and looks the Goods up in the same
 * list handed to the base adapter, so the list and the tags have to stay in step.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.ui.CartAnimActivity;
import com.me.library.util.StringUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.dialog.BuyDialog;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Goods;

import java.util.List;

public class Area10GoodsAdapter extends
		BaseRecyclerAdapter<Goods> implements OnClickListener {
	private CartAnimActivity activity;
	private List<Goods> goods;
    private final GoodsSearchApi cart;
	
	/**
	 * The same list object is passed to the base adapter and kept here, so the base adapter and
	 * the bind and click code all index one list.
	 */
	public Area10GoodsAdapter(CartAnimActivity activity, List<Goods> goods) {
		super(goods);
		this.activity = activity;
		this.goods = goods;
        cart = new GoodsSearchApi(MyApplication.getAppContext());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_gallery4, parent, false);
		return new Area10GoodsViewHolder(this, v);
	}

	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		Area10GoodsViewHolder viewHolder = (Area10GoodsViewHolder) holder;
		// Tag
		viewHolder.buyButton.setTag(position);
		// OnClick
		viewHolder.buyButton.setOnClickListener(this);
		// Data.
		Goods g = goods.get(position);
		ImageLoader.display(viewHolder.icon, g.getGoodsIcon());
		viewHolder.name.setText(g.getGoodsName());
		viewHolder.period.setText("期号：" + g.getPeriods());
		viewHolder.totalStock.setText("总需" + g.getTotalStock() + "人次");
		// Passes the remaining count as text so only that number is highlighted inside the label.
		// For example, a stock of 12 gives the label 剩余12人次 with "12" marked.
		viewHolder.usableStockText.setText(StringUtils.highlight("剩余"
				+ g.getUsableStock() + "人次", g.getUsableStock() + ""));
	}

	@Override
	public void onClick(View v) {
		// The tag is the position stored during binding, so a click reaches the Goods bound most
		// recently to that recycled row.
		int position = (Integer) v.getTag();
		switch (v.getId()) {
		case R.id.buy_button:
			Goods g = goods.get(position);
            if (g != null) {
                // A stock of zero or less shows a sold-out toast instead of opening the buy
                // dialog.
                if (g.getUsableStock() < 1) {
                    ToastUtil.showToast("本期已经被买空啦，请刷新购买下一期");
                } else {
                    // Dialog.
                    BuyDialog dialog = new BuyDialog(activity, g);
                    dialog.show(true);
                }
            }
			break;
		}
	}
}
