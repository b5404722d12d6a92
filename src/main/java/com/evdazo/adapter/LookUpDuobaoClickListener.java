/*
 * Opens LookUpDuobaoActivity for the order record whose position is in the clicked view's tag. It
 * passes that record's id and user id.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.LookUpDuobaoActivity;

class LookUpDuobaoClickListener implements View.OnClickListener {

    final OrderRecordAdapter outerAdapter;

    LookUpDuobaoClickListener(OrderRecordAdapter adapter) {
        outerAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // OrderRecordAdapter assigns orderRecords in getView before it attaches this listener, so
        // the list is set by the time a click arrives.
        long orderRecordId = outerAdapter.orderRecords.get(position).getId();
        long userId = outerAdapter.orderRecords.get(position).getUserId();

        Intent intent = new Intent(outerAdapter.activity, LookUpDuobaoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("orderRecordId", orderRecordId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        outerAdapter.activity.startActivity(intent);
    }
}
