/*
 * Handles clicks in the liked-goods list of BaseListFragment's empty view. It looks up the clicked
 * Like in the list it shares with the adapter and opens ProductDetailsActivity_v2, passing the
 * item's id as "goodsReleaseId".
 */
package com.me.library.ui;

import android.content.Intent;
import android.view.View;

import com.open.hlistview.widget.AdapterView;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.model.Like;

import java.util.List;

class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    final BaseListFragment fragment;
    final List list;

    FragmentItemClickListener(BaseListFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
                  View view, int i, long l) {
        Intent intent = new Intent(fragment.getActivity(), ProductDetailsActivity_v2.class);
        // The position indexes the shared list directly, so it matches the adapter's order only
        // while both use that same list.
        intent.putExtra("goodsReleaseId", ((Like) list.get(i)).getId());
        fragment.startActivity(intent);
    }
}
