/*
 * A touch listener that reports every touch as consumed, so the view it is attached to gets no
 * further handling of those events.
 */
package com.evdazo.activity;

import android.view.MotionEvent;
import android.view.View;

class SearchKeyWordsTouchListener implements View.OnTouchListener {
    final SearchKeyWordsActivity activity;

    SearchKeyWordsTouchListener(SearchKeyWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
