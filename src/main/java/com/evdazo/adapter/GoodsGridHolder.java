/*
 * Holds the views of one goods grid cell, looked up once at inflation so GoodsAdapter can bind
 * them directly.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;

class GoodsGridHolder extends RecyclerView.ViewHolder {
    final GoodsAdapter adapter;
    ImageView icon;
    TextView name;
    ProgressBar progress;
    TextView usableStockText;
    /**
     * Cast to TextView, so the buy_button view in the layout must be a TextView or a subclass.
     */
    TextView buyButton;

    GoodsGridHolder(GoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        icon = (ImageView) itemView.findViewById(R.id.goods_icon);
        name = (TextView) itemView.findViewById(R.id.goods_name);
        progress = (ProgressBar) itemView.findViewById(R.id.goods_progress);
        usableStockText = (TextView) itemView.findViewById(R.id.goods_usableStockText);
        buyButton = (TextView) itemView.findViewById(R.id.buy_button);
    }
}
