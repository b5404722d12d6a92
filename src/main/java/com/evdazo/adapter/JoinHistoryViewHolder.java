/*
 * Caches the views of one participation-history row, found by id when the row is created. The
 * fields form shared product info, an ongoing group, a pending label and a revealed group. The
 * ongoing group has a stock bar and remaining count. The revealed group has the treasure number,
 * reveal time and win badge. JoinHistoryAdapter toggles these groups by visibility for each row
 * state, and the holder is stored as the row view's tag.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdazo.R;

class JoinHistoryViewHolder extends RecyclerView.ViewHolder {

    final JoinHistoryAdapter outerAdapter;
    ImageView goodsIcon;
    ImageView winBadge;
    TextView goodsNameText;
    TextView buyCountText;
    TextView periodText;
    TextView totalText;
    TextView usableText;
    TextView actionButton;
    /**
     * The pending state is a single TextView, shown only for status 2 rows.
     */
    TextView pendingLayout;
    TextView treasureNoText;
    TextView openTimeText;
    ProgressBar stockProgress;
    LinearLayout ongoingLayout;
    LinearLayout openingLayout;
    RelativeLayout ongoingActions;
    LinearLayout openedLayout;
    RelativeLayout openedActions;

    JoinHistoryViewHolder(JoinHistoryAdapter adapter, View itemView) {
        super(itemView);
        outerAdapter = adapter;
        goodsIcon = (ImageView) itemView.findViewById(R.id.join_goods_icon);
        winBadge = (ImageView) itemView.findViewById(R.id.win_badge);
        goodsNameText = (TextView) itemView.findViewById(R.id.goods_name);
        buyCountText = (TextView) itemView.findViewById(R.id.user_buy_count);
        periodText = (TextView) itemView.findViewById(R.id.join_period);
        totalText = (TextView) itemView.findViewById(R.id.total_count);
        usableText = (TextView) itemView.findViewById(R.id.remain_count);
        actionButton = (TextView) itemView.findViewById(R.id.action_button);
        pendingLayout = (TextView) itemView.findViewById(R.id.pending_layout);
        // The treasure number is written into the view with the open_label id.
        treasureNoText = (TextView) itemView.findViewById(R.id.open_label);
        openTimeText = (TextView) itemView.findViewById(R.id.open_time);
        stockProgress = (ProgressBar) itemView.findViewById(R.id.stock_progress);
        // Click listeners are attached to ongoingLayout, openedLayout and openedActions on every
        // bind, whatever the row state.
        ongoingLayout = (LinearLayout) itemView.findViewById(R.id.ongoing_layout);
        openingLayout = (LinearLayout) itemView.findViewById(R.id.opening_layout);
        ongoingActions = (RelativeLayout) itemView.findViewById(R.id.ongoing_action_layout);
        openedLayout = (LinearLayout) itemView.findViewById(R.id.opened_layout);
        openedActions = (RelativeLayout) itemView.findViewById(R.id.opened_action_layout);

        itemView.setTag(this);
    }
}
