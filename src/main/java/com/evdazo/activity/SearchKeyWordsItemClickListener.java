/*
 * Runs a keyword search for the tapped keyword from page 1, passing -1 as the category id. It then
 * puts that keyword into the search input so the field matches the results.
 */
package com.evdazo.activity;

import android.view.View;
import android.widget.AdapterView;

class SearchKeyWordsItemClickListener implements AdapterView.OnItemClickListener {
    final SearchKeyWordsActivity activity;

    SearchKeyWordsItemClickListener(SearchKeyWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.pageNumber = 1;
        activity.searchApi.loadGoods(-1L, activity.keyWords.get(position).getName(), activity.pageNumber, activity.requestListener);
        activity.searchInput.setText(activity.keyWords.get(position).getName());
    }
}
