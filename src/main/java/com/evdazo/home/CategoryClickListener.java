package com.evdazo.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.model.Category;

class CategoryClickListener implements AdapterView.OnItemClickListener {
	final CategoryGoodsFragment host;

	CategoryClickListener(CategoryGoodsFragment p1) {
		this.host = p1;
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView categoryName = (TextView) view.findViewById(R.id.item_fcategory_name_textview);

		if (this.host.selectedCategoryView != categoryName) {
			TextView lastView = null;
			this.host.pageNumber = 1;
			this.host.selectedCategoryId = ((Category) this.host.categories.get(position)).getId();
			this.host.goodsApi.loadGoods(this.host.selectedCategoryId, null, this.host.pageNumber,
					this.host.goodsCallback);
			categoryName.setTextColor(this.host.getResources().getColor(R.color.bg_white));
			categoryName.setBackgroundColor(this.host.getResources().getColor(R.color.bg_orange));

			if (this.host.selectedCategoryView == null) {
				lastView = (TextView) parent.getChildAt(0).findViewById(R.id.item_fcategory_name_textview);
				this.host.selectedCategoryView = lastView;
			}

			if (this.host.selectedCategoryView != categoryName) {
				this.host.selectedCategoryView.setTextColor(this.host.getResources().getColor(R.color.category_text_normal));
				this.host.selectedCategoryView.setBackgroundColor(this.host.getResources().getColor(R.color.bg_gray_dark));
			}
			this.host.selectedCategoryView = categoryName;
			this.host.categoryAdapter.selectedIndex = position;
		}

	}

}
