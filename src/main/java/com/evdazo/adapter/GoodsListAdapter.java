/*
 * Binds Goods to RecyclerView rows through BaseRecyclerAdapter, showing icon, name, total and
 * remaining stock with a progress bar and a region badge. Each row's buy button is tagged with its
 * position and uses this adapter as its click listener. A click opens a BuyDialog in the host
 * fragment's activity when stock remains, or shows a toast when the item is sold out. The last row
 * hides its bottom divider.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.ui.BaseFragment;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.dialog.BuyDialog;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Goods;

import java.util.List;

public class GoodsListAdapter extends BaseRecyclerAdapter<Goods> implements View.OnClickListener {

    private List<Goods> goods;
    private final GoodsSearchApi helper;
    private BaseFragment host;

    public GoodsListAdapter(BaseFragment host, List<Goods> goods) {
        super(goods);
        this.host = host;
        this.goods = goods;
        helper = new GoodsSearchApi(MyApplication.getAppContext());
    }

    /**
     * The second parameter is the view type despite its name; there is only one layout, so it is
     * not read.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_goods_list, viewGroup, false);
        GoodsListHolder holder = new GoodsListHolder(this, view);
        return holder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        GoodsListHolder listHolder = (GoodsListHolder) holder;

        // The position is refreshed on each bind because holders are recycled between rows.
        listHolder.cartButton.setTag(position);
        listHolder.cartButton.setOnClickListener(this);

        Goods item = goods.get(position);

        // Progress shows the bought count, total minus usable: total 50 and usable 12 give 38 out
        // of a max of 50.
        int count = 0;

        // 总需
        int total = item.getTotalStock();

        // 剩余
        int leave = item.getUsableStock();

        // 已购
        count = total - leave;


        ImageLoader.display(listHolder.icon, item.getGoodsIcon());

        switch (item.getRegion()) {
            case 10:
                listHolder.regionBadge.setVisibility(View.VISIBLE);
                break;
            default:
                listHolder.regionBadge.setVisibility(View.INVISIBLE);
                break;
        }

        listHolder.name.setText(item.getGoodsName());
        listHolder.totalText.setText("总需：" + total);
        listHolder.remainText.setText("剩余：" + leave);
        listHolder.progressBar.setMax(total);
        listHolder.progressBar.setProgress(count);

        // Only the final row hides the divider, and every other row sets it visible again, so a
        // holder recycled from the last row gets its divider back.
        if (position == goods.size() - 1) {

            listHolder.divider.setVisibility(View.GONE);
        } else {
            listHolder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {

        // Uses the position stored on the button at bind time.
        int position = (int) view.getTag();

        Goods goods;

        switch (view.getId()) {
            case R.id.add_cart:

                goods = this.goods.get(position);
                // Buying needs at least one usable unit; with zero the toast tells the user this
                // period is sold out and asks them to refresh to buy the next one.
                if (goods != null) {
                    if (goods.getUsableStock() >= 1) {
                        new BuyDialog(host.getHostActivity(),goods).show(true);
                    } else {
                        ToastUtil.showToast("本期已经被买空啦，请刷新购买下一期");
                    }
                }
                break;

            default:
                break;
        }
    }
}
