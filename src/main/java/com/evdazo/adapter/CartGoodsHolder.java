/*
 * Caches the subviews of one cart goods cell so CartGoodsAdapter looks them up once per inflated
 * view instead of on every bind. The constructor stores the holder as the view's tag, and getView
 * reads it back from there when a cell is recycled.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;

class CartGoodsHolder {
    ImageView icon;
    TextView name;
    TextView totalText;
    TextView remainText;
    ProgressBar progressBar;
    ImageView cartButton;
    ImageView regionBadge;

    final CartGoodsAdapter adapter;

    public CartGoodsHolder(CartGoodsAdapter adapter,View view){
        this.adapter = adapter;
        icon  = (ImageView) view.findViewById(R.id.icon);
        regionBadge = (ImageView) view.findViewById(R.id.region_badge);
        cartButton = (ImageView) view.findViewById(R.id.add_cart);
        name= (TextView) view.findViewById(R.id.name);
        totalText = (TextView) view.findViewById(R.id.total_text);
        remainText = (TextView) view.findViewById(R.id.leave_text);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        view.setTag(this);
    }
}
