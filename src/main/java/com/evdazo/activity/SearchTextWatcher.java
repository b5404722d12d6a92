/*
 * Sends each edit of the search field to the activity's hot-word lookup, using the activity's
 * default keyword when the field is empty.
 */
package com.evdazo.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final SearchKeyWordsActivity activity;

    SearchTextWatcher(SearchKeyWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field still sends a lookup, with defaultKeyword as the query instead of an
        // empty string.
        if (s.length() == 0) {
            activity.searchApi.loadHotWords(activity.defaultKeyword, activity.requestListener);
        } else {
            activity.searchApi.loadHotWords(s.toString(), activity.requestListener);
        }
    }
}
