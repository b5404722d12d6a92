/*
 * Binds products in the draw phase into RecyclerView rows. Status 2 shows a pending layout with a
 * countdown, and status 3 shows the revealed winner summary. Pending rows start a CountDownHelper
 * obtained per goods release id, which reports to the listener given to the constructor. The
 * adapter indexes the same list it hands its base class.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.countdown.CountDownHelper;
import com.me.library.countdown.CountDownListener;
import com.me.library.image.ImageLoader;
import com.me.library.util.DateUtils;
import com.me.library.util.StringUtils;
import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.model.GoodsOpen;

import java.util.List;

public class GoodsOpenAdapter extends BaseRecyclerAdapter<GoodsOpen> {

    /**
     * This listener is handed to every CountDownHelper obtained during binding.
     */
    private CountDownListener countDownListener;
    private List<GoodsOpen> goodsList;

    public GoodsOpenAdapter(List<GoodsOpen> data, CountDownListener listener) {
        super(data);
        goodsList = data;
        countDownListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_goods_open, parent, false);
        GoodsOpenViewHolder viewHolder = new GoodsOpenViewHolder(itemView);
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GoodsOpenViewHolder holder = (GoodsOpenViewHolder) viewHolder;
        GoodsOpen goods = goodsList.get(position);
        ImageLoader.display(holder.goodsIcon, goods.getGoodsIcon());
        // Only region code 10 shows the badge. Every other value hides it, so a recycled row
        // cannot keep a stale badge.
        switch (goods.getGoodsRegion()) {
            case 10:
                holder.regionBadge.setVisibility(View.VISIBLE);
                break;
            default:
                holder.regionBadge.setVisibility(View.INVISIBLE);
                break;
        }


        holder.goodsNameText.setText(goods.getGoodsName());
        // The period number is highlighted inside its label. Appending "" turns the number into
        // the string to match.
        holder.periodText.setText(StringUtils.highlight("期号：" + goods.getPeriod(), goods.getPeriod() + ""));

        // In the pending state the winner fields are hidden and the result layout and status hint
        // are shown.
        if (goods.getStatus() == 2) {
            holder.userHeadImage.setVisibility(View.GONE);
            holder.winnerNameText.setVisibility(View.GONE);
            holder.buyCountText.setVisibility(View.GONE);
            holder.luckyCodeText.setVisibility(View.GONE);
            holder.lotteryTimeText.setVisibility(View.GONE);
            holder.resultLayout.setVisibility(View.VISIBLE);
            holder.statusHint.setVisibility(View.VISIBLE);
            // open time is in seconds
            if (goods.getOpenTime() * 1000L > 0L) {
                // A helper is requested for each goods release id, and it drives countdownText.
                CountDownHelper helper = CountDownHelper.getInstance(goods.getGoodsReleaseId(), countDownListener);
                helper.start(goods.getOpenTime() * 1000L, holder.countdownText, 1);
            } else {
                holder.countdownText.setText("揭晓中");
            }
        } else if (goods.getStatus() == 3) {
            ImageLoader.displayRounded(holder.userHeadImage, goods.getUserHeading());
            holder.resultLayout.setVisibility(View.GONE);
            holder.statusHint.setVisibility(View.GONE);
            holder.userHeadImage.setVisibility(View.VISIBLE);
            holder.winnerNameText.setVisibility(View.VISIBLE);
            holder.buyCountText.setVisibility(View.VISIBLE);
            holder.luckyCodeText.setVisibility(View.VISIBLE);
            holder.lotteryTimeText.setVisibility(View.VISIBLE);

            // Only the winner name is highlighted in the orange_main colour. The other highlights
            // use the two-argument form.
            holder.winnerNameText.setText(
                    StringUtils.highlight("中奖者：" + goods.getUserName(), goods.getUserName() + "",
                            MyApplication.getAppContext().getResources().getColor(R.color.orange_main))
            );
            holder.luckyCodeText.setText(
                    StringUtils.highlight("幸运号码：" + goods.getTreasureNo(), goods.getTreasureNo() + ""));
            holder.buyCountText.setText(
                    StringUtils.highlight("本期夺宝" + goods.getUserCount() + "人次", goods.getUserCount() + ""));
            // The reveal time is formatted to the minute.
            holder.lotteryTimeText.setText(
                    "揭晓时间：" + DateUtils.format(goods.getLotteryTime(), "yyyy-MM-dd HH:mm"));
        }
    }
}
