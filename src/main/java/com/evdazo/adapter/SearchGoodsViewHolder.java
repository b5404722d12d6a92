/*
 * Finds the views of one goods search row by id once, when the row is inflated. It stores itself
 * as the row view's tag so SearchGoodsAdapter.getView can reuse it for recycled rows.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;

class SearchGoodsViewHolder {

    final SearchGoodsAdapter outerAdapter;

    TextView addButton;
    ImageView goodsIcon;
    TextView goodsNameText;
    TextView totalStockText;
    TextView usableStockText;
    ProgressBar stockProgress;

    public SearchGoodsViewHolder(SearchGoodsAdapter adapter, View itemView) {
        outerAdapter = adapter;
        addButton = (TextView) itemView.findViewById(R.id.add_button);
        goodsIcon = (ImageView) itemView.findViewById(R.id.icon_image);
        goodsNameText = (TextView) itemView.findViewById(R.id.goods_name);
        totalStockText = (TextView) itemView.findViewById(R.id.total_stock);
        usableStockText = (TextView) itemView.findViewById(R.id.usable_stock);
        stockProgress = (ProgressBar) itemView.findViewById(R.id.stock_progress);

        // Without this tag, the adapter's getTag cast would find no holder for a recycled view.
        itemView.setTag(this);
    }
}
