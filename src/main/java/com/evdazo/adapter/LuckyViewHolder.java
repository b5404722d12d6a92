/*
 * Holds the views of a record row for status 3 or 5 in UserRecordAdapter, which adds the open time
 * and the treasure number to the period and buy count.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdazo.R;

class LuckyViewHolder extends RecyclerView.ViewHolder {
    final UserRecordAdapter adapter;

    ImageView icon;
    TextView name;
    TextView periodText;
    TextView buyCountText;
    TextView openTimeText;
    LinearLayout joinButton;
    TextView detailButton;
    TextView treasureNoText;
    ImageView luckBadge;

    public LuckyViewHolder(UserRecordAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        this.icon  = (ImageView) view.findViewById(R.id.icon);
        this.name= (TextView) view.findViewById(R.id.name);
        this.periodText = (TextView) view.findViewById(R.id.tv_period);
        this.buyCountText = (TextView) view.findViewById(R.id.tv_buy_count);
        this.openTimeText = (TextView) view.findViewById(R.id.tv_open_time);
        this.treasureNoText = (TextView)view.findViewById(R.id.tv_treasure_code);
        this.joinButton = (LinearLayout) view.findViewById(R.id.join_button);
        this.detailButton = (TextView) view.findViewById(R.id.detail_button);
        // The region_badge view serves as the luck badge: the adapter shows the lucky image when
        // luck status is 1, otherwise the region image for region 10, and hides it in all other
        // cases.
        this.luckBadge = (ImageView) view.findViewById(R.id.region_badge);
        view.setTag(this);
    }
}
