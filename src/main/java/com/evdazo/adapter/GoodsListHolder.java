/*
 * Caches the subviews of one goods list row for GoodsListAdapter, including the bottom divider
 * that the adapter hides on the last row. The buy button is a TextView here, where the cart cell
 * uses an ImageView. The holder also tags the row view with itself.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;

class GoodsListHolder extends RecyclerView.ViewHolder {
    final GoodsListAdapter adapter;
    ImageView icon;
    TextView name;
    TextView totalText;
    TextView remainText;
    ProgressBar progressBar;
    TextView cartButton;
    ImageView regionBadge;
    View divider;

    public GoodsListHolder(GoodsListAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        this.icon  = (ImageView) view.findViewById(R.id.icon);
        this.regionBadge = (ImageView) view.findViewById(R.id.region_badge);
        this.cartButton = (TextView) view.findViewById(R.id.add_cart);
        this.name= (TextView) view.findViewById(R.id.name);
        this.totalText = (TextView) view.findViewById(R.id.total_text);
        this.remainText = (TextView) view.findViewById(R.id.leave_text);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.divider = view.findViewById(R.id.bottom_divider);
        view.setTag(this);
    }
}
