/*
 * Opens the product details screen for a tapped goods row, passing that item's id as
 * "goodsReleaseId".
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.model.Goods;

class Area10ItemClickListener implements OnItemClickListener<Goods> {
    final Area10Activity activity;

    Area10ItemClickListener(Area10Activity area10Activity) {
        this.activity = area10Activity;
    }

    @Override
    public void onItemClick(View view, int position, Goods model) {
        // The id is read from activity.goods by position rather than from the model argument, so
        // the list and the adapter must stay in the same order.
        activity.startActivity(new Intent(activity, ProductDetailsActivity_v2.class).putExtra("goodsReleaseId", activity.goods.get(position).getId()));
    }
}
