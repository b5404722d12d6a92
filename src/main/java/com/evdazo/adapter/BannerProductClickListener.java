/*
 * Opens the product detail screen for the history row whose position is stored in the clicked
 * view's tag, and marks the request with a banner flag.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.ProductDetailsActivity_v2;

class BannerProductClickListener implements View.OnClickListener {
    final JoinHistoryAdapter outerAdapter;

    BannerProductClickListener(JoinHistoryAdapter adapter) {
        outerAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter sets this tag to the row position when it binds the row. A missing tag would
        // make the unboxing fail.
        int position = (int)v.getTag();
        Intent intent = new Intent(outerAdapter.context, ProductDetailsActivity_v2.class);
        intent.putExtra("goodsReleaseId", outerAdapter.joinList.get(position).getGoodsReleaseId());
        intent.putExtra("fromBanner", true);
        // The new-task flag lets the start succeed from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        outerAdapter.context.startActivity(intent);
    }
}
