/*
 * Holds the views of one join-record row: date, category name, period, buy count, amount, and two
 * plain views for the detail and goods areas. All of them are looked up once in the constructor,
 * so binding only sets values and does not search the layout again.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class JoinRecordViewHolder extends RecyclerView.ViewHolder {
    /**
     * Gives code that has only the holder a way to reach the adapter's shared records, context and
     * mode.
     */
    final CrazyJoinRecordAdapter adapter;
    TextView dateText;
    TextView categoryNameText;
    TextView periodText;
    TextView buyCountText;
    TextView amountText;
    View detailView;
    View goodsView;

    JoinRecordViewHolder(CrazyJoinRecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        dateText = (TextView) itemView.findViewById(R.id.tv_date);
        categoryNameText = (TextView) itemView.findViewById(R.id.tv_category);
        periodText = (TextView) itemView.findViewById(R.id.tv_period);
        buyCountText = (TextView) itemView.findViewById(R.id.tv_buy_count);
        amountText = (TextView) itemView.findViewById(R.id.tv_amount);
        detailView = itemView.findViewById(R.id.layout_detail);
        goodsView = itemView.findViewById(R.id.layout_goods);
    }
}
