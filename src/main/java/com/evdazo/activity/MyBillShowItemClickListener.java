/*
 * Opens the bill-show detail screen for the tapped item and passes its display id under
 * "displayId".
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.model.BillShow;

class MyBillShowItemClickListener implements OnItemClickListener<BillShow> {

	final MyBillShowActivity activity;
	
	MyBillShowItemClickListener(MyBillShowActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(View view, int position,
			BillShow billShow) {
			// The id is read from the activity's bills list by position, not from the billShow
			// argument.
			activity.startActivity(new Intent(activity, BillShowDetailActivity.class)
					.putExtra("displayId", activity.bills.get(position).getdId()));
	}

}
