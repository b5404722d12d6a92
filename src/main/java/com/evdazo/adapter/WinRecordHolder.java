/*
 * Caches every child view of a win-record row, each found once by resource id, so WinRecordAdapter
 * can bind text and icons and attach its click listener without repeated lookups. The adapter
 * decides all visibility, labels and tags; the holder only stores the views.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

public class WinRecordHolder extends RecyclerView.ViewHolder {

    ImageView goodsIcon;
    ImageView regionIcon;
    TextView goodsNameView;
    TextView participateView;
    TextView joinButton;
    TextView periodView;
    TextView luckyNumberView;
    TextView timeView;
    /**
     * Serves as the delivery-state button; its id, win_statusText, is one of the ids the adapter's
     * onClick switches on.
     */
    TextView actionButton;
    ImageView showIcon;
    ImageView shareIcon;
    /**
     * Shown only for expired records; the adapter hides it at the start of each bind.
     */
    ImageView expiredIcon;
    ImageView deliverIcon;

    public WinRecordHolder(View itemView) {
        super(itemView);
        goodsIcon = (ImageView) itemView.findViewById(R.id.win_goodsIcon);
        regionIcon = (ImageView) itemView.findViewById(R.id.item_win_region);
        goodsNameView = (TextView)itemView.findViewById(R.id.win_goodsName);
        participateView = (TextView)itemView.findViewById(R.id.win_joinCount);
        joinButton = (TextView) itemView.findViewById(R.id.win_joinButton);
        periodView = (TextView)itemView.findViewById(R.id.win_goodsPeriod);
        luckyNumberView = (TextView)itemView.findViewById(R.id.win_luckyNumber);
        timeView = (TextView)itemView.findViewById(R.id.win_goodsTime);
        actionButton = (TextView)itemView.findViewById(R.id.win_statusText);
        showIcon = (ImageView) itemView.findViewById(R.id.goods_show_icon);
        shareIcon = (ImageView) itemView.findViewById(R.id.lucky_share_iconid);
        expiredIcon = (ImageView) itemView.findViewById(R.id.lucky_expired_iconid);
        deliverIcon = (ImageView)itemView.findViewById(R.id.lucky_shihuan_iconid);
        // Stores the holder as the row view's tag. The adapter tags the clickable child views with
        // positions, and those tags sit on different views, so they do not overwrite this one.
        itemView.setTag(this);
    }
}
