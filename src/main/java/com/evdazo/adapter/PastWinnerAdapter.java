/*
 * Recycler adapter for past draws. Each GoodsOpen becomes a portrait_view row with the winner's
 * avatar, period, address, name label, lottery time, buy count, treasure number and a detail
 * button. Every bind attaches a new ProductDetailsClickListener tied to that row's GoodsOpen, and
 * the listener opens the product details screen.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.util.StringUtils;
import com.evdazo.R;
import com.evdazo.model.GoodsOpen;

import java.text.SimpleDateFormat;
import java.util.List;

public class PastWinnerAdapter extends BaseRecyclerAdapter<GoodsOpen> {

	private List<GoodsOpen> goodsList;

	Context context;

	public PastWinnerAdapter(Context context, List<GoodsOpen> goods) {
		super(goods);
		goodsList = goods;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.portrait_view, parent, false);
        return new PastWinnerViewHolder(this, view);
	}

	@Override
	protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
        PastWinnerViewHolder viewHolder = (PastWinnerViewHolder) holder;
        GoodsOpen goods = goodsList.get(position);
        // 用户头像
        ImageLoader.display(viewHolder.avatarView, goods.getUserHeading());
        // 期数
        viewHolder.periodView.setText("第" + goods.getGoodsReleasePeriod() + "期");
        // 地址
        viewHolder.addressView.setText(goods.getUserAddress());
        // 获奖者
        viewHolder.winnerView.setText(StringUtils.highlight(
                "获奖者:" + goods.getUserName(), "获奖者:", Color.BLACK));
        // 开奖时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format accepts a Date or a Number of epoch milliseconds; for any other type
        // from getLotteryTime it throws IllegalArgumentException.
        viewHolder.timeView.setText(format.format(goods.getLotteryTime()));
        // 参与人次
        viewHolder.countView.setText(String.valueOf(goods
                .getUserBuyCount()));
        // 获奖号码
        viewHolder.treasureView.setText(String.valueOf(goods
                .getTreasureNo()));
        // ProductDetailsClickListener reads this position tag, but the goods it opens come from
        // the GoodsOpen it was built with.
        viewHolder.detailButton.setTag(position);
        viewHolder.detailButton.setOnClickListener(new ProductDetailsClickListener(this, goods));
	}

}
