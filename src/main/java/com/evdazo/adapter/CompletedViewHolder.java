/*
 * Holds the views of a record row for UserRecordAdapter's completed case, any status other than 1,
 * 3 or 5. The adapter fills in the icon, name, buy count and region badge, and attaches listeners
 * to the detail and join buttons.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdazo.R;

class CompletedViewHolder extends RecyclerView.ViewHolder {
    final UserRecordAdapter adapter;

    ImageView icon;
    TextView name;
    TextView buyCountText;
    TextView detailButton;
    LinearLayout joinButton;
    ImageView regionBadge;

    /**
     * Views are resolved once per inflation; the holder is also set as the view tag, although
     * RecyclerView hands the holder back to onBindViewHolder directly.
     */
    public CompletedViewHolder(UserRecordAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        this.icon  = (ImageView) view.findViewById(R.id.icon);
        this.name= (TextView) view.findViewById(R.id.name);
        this.buyCountText = (TextView) view.findViewById(R.id.tv_buy_count);
        this.detailButton = (TextView) view.findViewById(R.id.detail_button);
        this.joinButton = (LinearLayout) view.findViewById(R.id.join_button);
        this.regionBadge = (ImageView) view.findViewById(R.id.region_badge);
        view.setTag(this);
    }
}
