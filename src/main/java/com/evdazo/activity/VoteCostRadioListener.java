/*
 * Sets CrazyActivity2's voteCost from the checked cost button and the current categoryIndex. It
 * then shows voteCost divided by 100 in titleText.
 */
package com.evdazo.activity;

import android.widget.RadioGroup;

import com.evdazo.R;

class VoteCostRadioListener implements RadioGroup.OnCheckedChangeListener {
    final CrazyActivity2 activity;

    VoteCostRadioListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.button_crazy_type_cheap:
                this.activity.voteCost = 100;
                break;
            // The normal cost is 500 for category 0, 1000 for categories 1 and 2, and 5000 for
            // category 3; any other index leaves voteCost unchanged.
            case R.id.button_crazy_type_normal:
                if (this.activity.categoryIndex == 0) {
                    this.activity.voteCost = 500;
                    break;
                } else if (this.activity.categoryIndex == 1 || this.activity.categoryIndex == 2) {
                    this.activity.voteCost = 1000;
                    break;
                } else if (this.activity.categoryIndex == 3) {
                    this.activity.voteCost = 5000;
                    break;
                }
                break;
            // The expensive cost is 1000, 5000 and 10000 for the same groups; for example,
            // category 3 gives 10000 and the title shows 100.
            case R.id.button_crazy_type_expensive:
                if (this.activity.categoryIndex == 0) {
                    this.activity.voteCost = 1000;
                    break;
                } else if (this.activity.categoryIndex == 1 || this.activity.categoryIndex == 2) {
                    this.activity.voteCost = 5000;
                    break;
                } else if (this.activity.categoryIndex == 3) {
                    this.activity.voteCost = 10000;
                    break;
                }
                break;
        }
        // Uses integer division, so 500 shows 5. This runs for any checkedId, so an unlisted id
        // reshows the previous cost.
        this.activity.titleText.setText("得" + (this.activity.voteCost / 100) + "个幸运码,夺金码越多越容易中奖");
    }
}
