/*
 * Finds every view of one product-draw row by id once, when the row is created. GoodsOpenAdapter
 * then switches between the pending and revealed layouts only by changing visibility. The holder
 * is stored as the row view's tag.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdazo.R;

public class GoodsOpenViewHolder extends RecyclerView.ViewHolder {

    ImageView goodsIcon;
    ImageView regionBadge;
    ImageView userHeadImage;
    TextView goodsNameText;
    TextView periodText;
    TextView winnerNameText;
    TextView luckyCodeText;
    TextView buyCountText;
    TextView lotteryTimeText;
    /**
     * The countdown helper updates this text, or it shows fixed text when no positive time
     * remains.
     */
    TextView countdownText;
    TextView statusHint;
    /**
     * This group is visible for status 2 rows and hidden for status 3 rows.
     */
    LinearLayout resultLayout;

    public GoodsOpenViewHolder(View itemView) {
        super(itemView);
        goodsIcon = (ImageView) itemView.findViewById(R.id.icon_image);
        regionBadge = (ImageView) itemView.findViewById(R.id.region_badge);
        userHeadImage = (ImageView) itemView.findViewById(R.id.user_head_image);
        goodsNameText = (TextView) itemView.findViewById(R.id.goods_title);
        periodText = (TextView) itemView.findViewById(R.id.period);
        winnerNameText = (TextView) itemView.findViewById(R.id.winner_name);
        luckyCodeText = (TextView) itemView.findViewById(R.id.lucky_code);
        buyCountText = (TextView) itemView.findViewById(R.id.buy_count);
        lotteryTimeText = (TextView) itemView.findViewById(R.id.lottery_time);
        countdownText = (TextView) itemView.findViewById(R.id.countdown);
        statusHint = (TextView) itemView.findViewById(R.id.status_hint);
        resultLayout = (LinearLayout) itemView.findViewById(R.id.result_layout);

        // The tag lets code that holds only the row view get back this holder.
        itemView.setTag(this);
    }
}
