/*
 * Switches CrazyActivity2 between four topic categories. Each tab sets categoryIndex to a value
 * from 0 to 3, resets pageNo, relabels the three cost buttons and reloads the category's topic. A
 * shared tail then resets the cost choice and scrolls the list to the top.
 */
package com.evdazo.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.evdazo.R;

class ModeRadioListener implements RadioGroup.OnCheckedChangeListener {
    final CrazyActivity2 activity;

    ModeRadioListener(CrazyActivity2 activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            // Cost labels by category: 0 shows 100/500/1000, 1 and 2 show 100/1000/5000, and 3
            // shows 100/1000/10000. VoteCostRadioListener reads categoryIndex to pick a cost, so
            // it is set first.
            case R.id.radio_crazy_ongoing:
                this.activity.categoryIndex = 0;
                // pageNo 1 makes the next record reply in CrazyActivity2Callback clear the list
                // rather than append to the previous category's records.
                this.activity.pageNo = 1;
                this.activity.cheapTypeButton.setText("100");
                this.activity.normalTypeButton.setText("500");
                this.activity.expensiveTypeButton.setText("1000");
                this.activity.loadCategoryTopic();
                break;
            case R.id.radio_crazy_dept:
                this.activity.categoryIndex = 1;
                this.activity.pageNo = 1;
                this.activity.cheapTypeButton.setText("100");
                this.activity.normalTypeButton.setText("1000");
                this.activity.expensiveTypeButton.setText("5000");
                this.activity.loadCategoryTopic();
                break;
            case R.id.radio_crazy_finished:
                this.activity.categoryIndex = 2;
                this.activity.pageNo = 1;
                this.activity.cheapTypeButton.setText("100");
                this.activity.normalTypeButton.setText("1000");
                this.activity.expensiveTypeButton.setText("5000");
                this.activity.loadCategoryTopic();
                break;
            case R.id.radio_crazy_vip:
                this.activity.categoryIndex = 3;
                this.activity.pageNo = 1;
                this.activity.cheapTypeButton.setText("100");
                this.activity.normalTypeButton.setText("1000");
                this.activity.expensiveTypeButton.setText("10000");
                this.activity.loadCategoryTopic();
                break;
        }
        // This tail runs for any checkedId, even one not listed. It raises winnerVisible, checks
        // the cheapest cost button, and scrolls back to the start with scrollOffset zeroed to
        // match.
        this.activity.winnerVisible = true;
        this.activity.typeGroup.check(R.id.button_crazy_type_cheap);
        this.activity.recyclerView.scrollToPosition(0);
        this.activity.backImage.setVisibility(View.INVISIBLE);
        this.activity.scrollOffset = 0;
    }
}
