/*
 * Switches the topic tab. Each of the four tabs sets category 0 to 3, resets pageIndex to 1,
 * writes the three amount labels for that category and reloads the topic. The labels are text
 * only; activity.amount is set by the separate amount listener.
 */
package com.evdazo.activity;

import android.widget.RadioGroup;

import com.evdazo.R;

class CrazyCategoryChangeListener implements RadioGroup.OnCheckedChangeListener {
	final CrazyActivity activity;

	CrazyCategoryChangeListener(CrazyActivity crazyActivity) {
		this.activity = crazyActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.rb_tab1:
				activity.category = 0;
				// Reset so the new category's records start from the first page.
				activity.pageIndex = 1;
				activity.amount1Text.setText("100");
				activity.amount2Text.setText("500");
				activity.amount3Text.setText("1000");
				activity.loadTopic();
				break;
			case R.id.rb_tab2:
				activity.category = 1;
				activity.pageIndex = 1;
				activity.amount1Text.setText("100");
				activity.amount2Text.setText("1000");
				activity.amount3Text.setText("5000");
				activity.loadTopic();
				break;
			case R.id.rb_tab3:
				activity.category = 2;
				activity.pageIndex = 1;
				activity.amount1Text.setText("100");
				activity.amount2Text.setText("1000");
				activity.amount3Text.setText("5000");
				activity.loadTopic();
				break;
			case R.id.rb_tab4:
				activity.category = 3;
				activity.pageIndex = 1;
				activity.amount1Text.setText("100");
				activity.amount2Text.setText("1000");
				activity.amount3Text.setText("10000");
				activity.loadTopic();
				break;
			default:
				break;
		}
	}
}
