/*
 * Handles a tap on a category cell. It reloads goods from page 1 for that category's id and moves
 * the highlight from the previously selected cell's text to the tapped one.
 */
package com.evdazo.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evdazo.R;

class SearchCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchCategoryActivity activity;

    SearchCategoryItemClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.pageNumber = 1;
        activity.categoryId = activity.categories.get(position).getId();

        activity.searchApi.loadGoods(activity.categoryId, null, activity.pageNumber, activity.requestListener);

        TextView textView = (TextView) view.findViewById(R.id.item_caigory_gridview_text);
        textView.setTextColor(activity.getResources().getColor(R.color.color_common_main));
        textView.setBackgroundColor(activity.getResources().getColor(R.color.color_common_bg));
        // While no selection is recorded, the first visible grid child is treated as the previous
        // selection, so tapping another cell clears its highlight.
        if (activity.selectedCategoryText == null) {
            View firstItem = parent.getChildAt(0);
            activity.selectedCategoryText = (TextView) firstItem.findViewById(R.id.item_caigory_gridview_text);
        }
        // Tapping the already selected cell skips the reset, so its new highlight stays.
        if (activity.selectedCategoryText != textView) {
            activity.selectedCategoryText.setTextColor(activity.getResources().getColor(R.color.ab_color_common_text));
            activity.selectedCategoryText.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        activity.selectedCategoryText = textView;
    }
}
