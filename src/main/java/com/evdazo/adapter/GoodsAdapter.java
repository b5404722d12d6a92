/*
 * Feeds a RecyclerView grid of goods, each cell showing icon, name, a progress bar of stock sold,
 * the remaining stock and a buy button. Every buy button shares this adapter as its click
 * listener. The bound position is stored in the button's tag, and onClick reads it back to either
 * show a sold-out toast or open a BuyDialog.
 */
package com.evdazo.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.dialog.BuyDialog;
import com.evdazo.model.Goods;

import java.util.List;

public class GoodsAdapter extends BaseRecyclerAdapter<Goods> implements View.OnClickListener {
    private Context context;
    private List<Goods> goods;

    public GoodsAdapter(Context context, List<Goods> goods) {
        super(goods);
        this.context = context;
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsGridHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_grid, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsGridHolder viewHolder = (GoodsGridHolder) holder;
        Goods g = goods.get(position);
        ImageLoader.display(viewHolder.icon, g.getGoodsIcon());
        viewHolder.name.setText(g.getGoodsName());
        viewHolder.progress.setMax(g.getTotalStock());
        // The bar counts units sold: with totalStock 100 and usableStock 30 it stands at 70 of
        // 100.
        viewHolder.progress.setProgress(g.getTotalStock() - g.getUsableStock());
        viewHolder.usableStockText.setText("剩余" + g.getUsableStock());
        viewHolder.buyButton.setTag(position);
        viewHolder.buyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Goods g = goods.get((Integer) v.getTag());
        // Zero or negative usable stock means the period is sold out, so no dialog opens; the
        // context must be an Activity for the cast below.
        if (g.getUsableStock() < 1) {
            ToastUtil.showToast("本期已经被买空啦，请刷新购买下一期");
        } else {
            new BuyDialog((Activity) context, g).show(true);
        }
    }
}
