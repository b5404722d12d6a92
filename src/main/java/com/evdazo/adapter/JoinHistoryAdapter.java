/*
 * Shows a user's draw participation history in a RecyclerView. Item status 1 is ongoing, 2 is
 * awaiting reveal, and anything else is treated as revealed. Binding fills the shared fields, then
 * shows one layout group per state. Click listeners reach the list, context and user id through
 * package-private fields and find the row from the position stored in each view's tag. All states
 * share one inflated layout and holder class.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.evdazo.R;
import com.evdazo.model.HisInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class JoinHistoryAdapter extends BaseRecyclerAdapter<HisInfo> {

    /**
     * These fields are package-private so the click listeners can look up the row and its context.
     */
    List<HisInfo> joinList;
    long userId;
    Context context;
    /**
     * These type codes are returned by getItemViewType and compared during binding.
     */
    private int typeOngoing = 0;
    private int typeOpening = 1;
    private int typeOpened = 2;

    public JoinHistoryAdapter(long userId, List<HisInfo> data, Context context) {
        super(data);
        this.joinList = data;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 covers a negative position, an empty list, or the slot one past the end. For example,
        // size 5 and position 5 give -1. Any other position must be a valid index.
        if (position < 0 || joinList.size() == 0 || position == joinList.size()) {
            return -1;
        } else {
            return
                    // 进行中
                    1 == joinList.get(position).getStatus() ? typeOngoing :
                            // 待揭晓
                            2 == joinList.get(position).getStatus() ? typeOpening :
                                    // 已揭晓，其余状态都归到这里
                                    typeOpened;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_join_history, parent, false);
        return new JoinHistoryViewHolder(this, itemView);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JoinHistoryViewHolder holder = (JoinHistoryViewHolder) viewHolder;
        // The type is worked out again from the item status, because every type shares one holder
        // class.
        int type = getItemViewType(position);
        HisInfo hisInfo = joinList.get(position);
        ImageLoader.displayRounded(holder.goodsIcon, hisInfo.getGoodsIcon());
        holder.goodsNameText.setText(hisInfo.getGoodsName());
        // The release period is preferred and periods is the fallback. If neither is positive, the
        // text is not set.
        if (hisInfo.getGoodsReleasePeriod() > 0) {
            holder.periodText.setText("期号: " + hisInfo.getGoodsReleasePeriod());
        } else if (hisInfo.getPeriods() > 0) {
            holder.periodText.setText("期号: " + hisInfo.getPeriods());
        }
        // The same fallback order applies: buyCount first, then userBuyCount. The text is not set
        // when neither is positive.
        if (hisInfo.getBuyCount() > 0) {
            holder.buyCountText.setText(String.valueOf(hisInfo.getBuyCount()));
        } else if (hisInfo.getUserBuyCount() > 0) {
            holder.buyCountText.setText(String.valueOf(hisInfo.getUserBuyCount()));
        }
        // A position tag and a new listener are set on every bind, whatever the state, so a
        // recycled row always points at its current item.
        holder.ongoingLayout.setTag(position);
        holder.ongoingLayout.setOnClickListener(new JoinDetailClickListener(this));
        holder.openedLayout.setTag(position);
        holder.openedLayout.setOnClickListener(new ProductDetailClickListener(this));
        holder.openedActions.setTag(position);
        holder.openedActions.setOnClickListener(new ProductDetailClickListener(this));
        if (type == typeOngoing) {
            holder.ongoingActions.setVisibility(View.VISIBLE);
            holder.openingLayout.setVisibility(View.GONE);
            holder.pendingLayout.setVisibility(View.GONE);
            holder.winBadge.setVisibility(View.GONE);

            // 库存进度条
            holder.stockProgress.setMax(hisInfo.getTotalStock());
            holder.stockProgress.setProgress(hisInfo.getSellStock());
            // 总需人次
            holder.totalText.setText("总需" + hisInfo.getTotalStock() + "人次");
            holder.usableText.setText(String.valueOf(hisInfo.getUsableStock()));
            holder.actionButton.setTag(position);
            holder.actionButton.setOnClickListener(new ProductDetailClickListener(this));
        } else if (type == typeOpening) {
            holder.ongoingActions.setVisibility(View.GONE);
            holder.openingLayout.setVisibility(View.GONE);
            holder.pendingLayout.setVisibility(View.VISIBLE);
            holder.winBadge.setVisibility(View.GONE);

            holder.actionButton.setTag(position);
            holder.actionButton.setOnClickListener(new ProductDetailClickListener(this));
        } else if (type == typeOpened) {
            holder.ongoingActions.setVisibility(View.GONE);
            holder.openingLayout.setVisibility(View.VISIBLE);
            holder.pendingLayout.setVisibility(View.GONE);

            // Only luck status 1 shows the win badge.
            if (hisInfo.getLuckStatus() == 1) {
                holder.winBadge.setVisibility(View.VISIBLE);
            } else {
                holder.winBadge.setVisibility(View.GONE);
            }

            holder.treasureNoText.setText(hisInfo.getTreasureNo());

            // SimpleDateFormat.format accepts a Number and reads it as milliseconds since the
            // epoch. Open time is preferred, lottery time is the fallback, and when both are 0 the
            // text is not set.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time;

            if (hisInfo.getOpenTime() != 0) {
                time = sdf.format(hisInfo.getOpenTime());
                holder.openTimeText.setText("揭晓时间 : " + time);
            } else if (hisInfo.getLotteryTime() != 0) {
                time = sdf.format(hisInfo.getLotteryTime());
                holder.openTimeText.setText("揭晓时间 : " + time);
            }

            holder.actionButton.setTag(position);
            // Revealed rows open product detail with the banner flag, unlike the other two states.
            holder.actionButton.setOnClickListener(
                    new BannerProductClickListener(this));
        }
    }
}
