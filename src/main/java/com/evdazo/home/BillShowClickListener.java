/*
 * Opens the detail screen for a tapped row, passing the row's id under "displayId". The item is
 * read from the owner's billShows by position rather than from the billShow argument, so that list
 * must match what the adapter shows.
 */
package com.evdazo.home;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.activity.BillShowDetailActivity;
import com.evdazo.model.BillShow;

class BillShowClickListener implements OnItemClickListener<BillShow> {
    final BillShowListFragment owner;

    BillShowClickListener(BillShowListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, BillShow billShow) {
        owner.startActivity(
                new Intent(owner.getActivity(), BillShowDetailActivity.class)
                        .putExtra("displayId", owner.billShows.get(position).getdId()));
    }
}
