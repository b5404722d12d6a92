/*
 * Binds a list of Goods to cart cells, each showing icon, name, total and remaining stock, a
 * progress bar, a region badge and an add-to-cart button. getView reuses recycled cells through
 * the CartGoodsHolder kept as the view tag. It also tags the cart button with its row position so
 * that this adapter, acting as the one click listener for every button, can find the item. A click
 * passes the item id, usable stock and region to the host CartAnimActivity's addToCart.
 */
package com.evdazo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.me.library.image.ImageLoader;
import com.me.library.ui.CartAnimActivity;
import com.evdazo.R;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Goods;

import java.util.List;

public class CartGoodsAdapter extends BaseAdapter implements View.OnClickListener {
    private CartAnimActivity activity;
    private List<Goods> goods;
    private final GoodsSearchApi helper;

    public CartGoodsAdapter(CartAnimActivity activity, List<Goods> goods) {
        this.activity = activity;
        this.goods = goods;
        helper = new GoodsSearchApi(MyApplication.getAppContext());
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the Goods, so callers that need the item must
        // read the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        CartGoodsHolder holder;

        // A null view means there is no recycled cell, so one is inflated and CartGoodsHolder
        // stores itself as its tag; otherwise the holder from that earlier inflation is read back.
        if (view == null) {
            view = View.inflate(MyApplication.getAppContext(), R.layout.cell_cart_goods, null);
            holder = new CartGoodsHolder(this, view);
        } else {
            holder = (CartGoodsHolder) view.getTag();
        }
        // The position is rewritten on every bind because a recycled button still carries the
        // position of the row it last showed.
        holder.cartButton.setTag(position);
        holder.cartButton.setOnClickListener(this);

        Goods item = goods.get(position);

        // The bought count is total minus remaining stock: total 100 and usable 30 give 70, shown
        // as progress 70 on a bar whose max is 100.
        int count = 0;

        // 总需
        int total = item.getTotalStock();

        // 剩余
        int leave = item.getUsableStock();

        // 已购
        count = total - leave;


        ImageLoader.display(holder.icon, item.getGoodsIcon());


        // Only region 10 shows the badge. INVISIBLE rather than GONE keeps its layout space, and
        // both branches set visibility so a recycled cell never keeps an old badge state.
        switch (item.getRegion()) {
            case 10:
                holder.regionBadge.setVisibility(View.VISIBLE);
                break;
            default:
                holder.regionBadge.setVisibility(View.INVISIBLE);
                break;
        }


        holder.name.setText(item.getGoodsName());
        holder.totalText.setText("总需：" + total);
        holder.remainText.setText("剩余：" + leave);
        holder.progressBar.setMax(total);
        holder.progressBar.setProgress(count);

        return view;
    }

    @Override
    public void onClick(View view) {

        // The tag set in getView is a boxed Integer, unboxed here to index the list.
        int position = (int) view.getTag();

        switch (view.getId()) {
            case R.id.add_cart:

                activity.addToCart(view, this.goods.get(position).getId(), this.goods.get(position).getUsableStock(), this.goods.get(position).getRegion());

                break;

            default:
                break;
        }
    }
}
