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

        activity.searchPresenter.loadGoods(activity.categoryId, null, activity.pageNumber, activity.requestListener);

        TextView textView = (TextView) view.findViewById(R.id.item_caigory_gridview_text);
        textView.setTextColor(activity.getResources().getColor(R.color.color_common_main));
        textView.setBackgroundColor(activity.getResources().getColor(R.color.color_common_bg));
        if (activity.countView == null) {
            View view1 = parent.getChildAt(0);
            activity.countView = (TextView) view1.findViewById(R.id.item_caigory_gridview_text);
        }
        if (activity.countView != textView) {
            activity.countView.setTextColor(activity.getResources().getColor(R.color.ab_color_common_text));
            activity.countView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        activity.countView = textView;
    }
}
