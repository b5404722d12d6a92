/*
 * Opens the product detail screen for the tapped goods, passing its id as goodsReleaseId. The
 * position indexes the activity's goods list directly, so that list must match what the adapter
 * shows.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchCategoryGoodsClickListener implements AdapterView.OnItemClickListener {


    final SearchCategoryActivity activity;

    SearchCategoryGoodsClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ProductDetailsActivity_v2.class);
        intent.putExtra("goodsReleaseId", activity.goods.get(position).getId());
        activity.startActivity(intent);
    }

}
