/*
 * Handles clicks in a liked-goods list on BaseActivity screens. It reads the clicked Like from the
 * shared list and opens ProductDetailsActivity_v2, passing the item's id as "goodsReleaseId".
 */
package com.me.library.ui;

import android.content.Intent;
import android.view.View;

import com.open.hlistview.widget.AdapterView;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.model.Like;

import java.util.List;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    final BaseActivity activity;
    final List list;

    ProductItemClickListener(BaseActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
                  View view, int i, long l) {
        Intent intent = new Intent(activity, ProductDetailsActivity_v2.class);
        // Position i indexes the list directly, so it matches the adapter's order only while both
        // use this same list.
        intent.putExtra("goodsReleaseId", ((Like) list.get(i)).getId());
        activity.startActivity(intent);
    }
}
