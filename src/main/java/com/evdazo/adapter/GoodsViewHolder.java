/*
 * Holds the views of an ongoing record row in UserRecordAdapter, the row kind used for records
 * with status 1. The adapter fills the icon, name, period, buy count, total and remaining stock,
 * progress bar and region badge. It also attaches the goods detail listener and the join listener
 * to the two buttons.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;

class GoodsViewHolder extends RecyclerView.ViewHolder {
    final UserRecordAdapter adapter;
    ImageView icon;
    TextView name;
    private TextView timeText;
    TextView periodText;
    TextView buyCountText;
    TextView totalText;
    TextView remainText;
    TextView detailButton;
    ProgressBar progressBar;
    LinearLayout joinButton;
    ImageView regionBadge;

    public GoodsViewHolder(UserRecordAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        this.icon  = (ImageView) view.findViewById(R.id.icon);
        this.name= (TextView) view.findViewById(R.id.name);
        // The deadline text is looked up but kept private, and UserRecordAdapter does not set it.
        this.timeText = (TextView) view.findViewById(R.id.tv_deadline);
        this.periodText = (TextView) view.findViewById(R.id.tv_period);
        this.buyCountText = (TextView) view.findViewById(R.id.tv_buy_count);
        this.totalText = (TextView) view.findViewById(R.id.tv_total_stock);
        this.remainText = (TextView) view.findViewById(R.id.tv_usable_stock);
        this.detailButton = (TextView) view.findViewById(R.id.detail_button);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.joinButton = (LinearLayout) view.findViewById(R.id.join_button);
        this.regionBadge = (ImageView) view.findViewById(R.id.region_badge);
        // RecyclerView returns the holder to onBindViewHolder directly, so the tag is an extra
        // route to it.
        view.setTag(this);
    }
}
