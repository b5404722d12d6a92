/*
 * ListView adapter for goods search results. Each row shows the icon, name, total and remaining
 * stock, and a bar of the sold amount. The add button opens a buy dialog when stock remains. The
 * adapter is its own click listener and finds the goods by the position stored in the button's
 * tag.
 */
package com.evdazo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.me.library.image.ImageLoader;
import com.me.library.ui.CartAnimActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.dialog.BuyDialog;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Goods;

import java.util.List;

public class SearchGoodsAdapter extends BaseAdapter implements View.OnClickListener {
    private List<Goods> goodsList;
    private CartAnimActivity activity;
    private final GoodsSearchApi cartHelper;

    public SearchGoodsAdapter(CartAnimActivity activity, List<Goods> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
        cartHelper = new GoodsSearchApi(MyApplication.getAppContext());
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchGoodsViewHolder holder = null;
        // Only a new row inflates a view and builds a holder. A recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(MyApplication.getAppContext(),
                    R.layout.list_item_goods, null);
            holder = new SearchGoodsViewHolder(this, convertView);
        }
        holder = (SearchGoodsViewHolder) convertView.getTag();
        // The tag and listener are reset on every bind, so a recycled button points at its current
        // row.
        holder.addButton.setTag(position);
        holder.addButton.setOnClickListener(this);

        Goods goods = this.goodsList.get(position);

        int totalStock = goods.getTotalStock();
        int usableStock = goods.getUsableStock();

        ImageLoader.display(holder.goodsIcon, goods.getGoodsIcon());
        holder.goodsNameText.setText(goods.getGoodsName());
        holder.totalStockText.setText("总需：" + totalStock);
        holder.usableStockText.setText("剩余：" + usableStock);
        holder.stockProgress.setMax(totalStock);
        // Progress is the sold count. For example, total 200 and usable 50 give progress 150 of
        // 200.
        holder.stockProgress.setProgress(totalStock - usableStock);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the add button id is handled, and any other id is ignored.
        switch (v.getId()) {
            case R.id.add_button:
                final int position = (int) v.getTag();
                Goods goods = this.goodsList.get(position);

                // A null entry is skipped without feedback.
                if (goods != null) {
                    // At least one unit must remain, and otherwise a sold-out toast is shown.
                    if (goods.getUsableStock() >= 1) {
                        new BuyDialog(activity, goods).show(true);
                    } else {
                        ToastUtil.showToast("本期已经被买空啦，请刷新购买下一期");
                    }
                }
                break;
        }
    }
}
