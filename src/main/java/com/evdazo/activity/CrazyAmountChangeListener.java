/*
 * Maps the checked amount radio button to activity.amount, scaled by the activity's current
 * category.
 */
package com.evdazo.activity;

import android.widget.RadioGroup;

import com.evdazo.R;

/**
 * 金额选择改变事件
 * */
class CrazyAmountChangeListener implements RadioGroup.OnCheckedChangeListener {
	final CrazyActivity activity;

	CrazyAmountChangeListener(CrazyActivity crazyActivity) {
		this.activity = crazyActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId){
		// The first button always gives 100. The second gives 500, 1000 or 5000 and the third
		// 1000, 5000 or 10000, for category 0, categories 1 and 2, and category 3 in turn;
		// category 2 with rb_amount3, for example, gives 5000. Any other category leaves amount
		// unchanged.
		switch (checkedId) {
			case R.id.rb_amount1:
				activity.amount = 100;
				break;
			case R.id.rb_amount2:
				if (activity.category == 0) {
					activity.amount = 500;
				} else if (activity.category == 1 || activity.category == 2) {
					activity.amount = 1000;
				} else if (activity.category == 3) {
					activity.amount = 5000;
				}

				break;
			case R.id.rb_amount3:
				if (activity.category == 0) {
					activity.amount = 1000;
				} else if (activity.category == 1 || activity.category == 2) {
					activity.amount = 5000;
				} else if (activity.category == 3) {
					activity.amount = 10000;
				}
				break;
			default:
				break;
		}
	}
}
