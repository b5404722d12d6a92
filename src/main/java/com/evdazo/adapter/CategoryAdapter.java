/*
 * Supplies category names to an AdapterView and marks the entry whose index equals the public
 * selectedIndex with highlight colors. Highlighting happens only inside getView, so a change to
 * selectedIndex shows up once rows are drawn again.
 */
package com.evdazo.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Category;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	/** 当前选中的分类索引。 */
	public int selectedIndex;
	/** 分类列表。 */
	private List<Category> categories;

	public CategoryAdapter(List<Category> categories) {
		this.categories = categories;
	}

	@Override
	public int getCount() {
		return this.categories.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Category. Callers get the data from their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(MyApplication.getAppContext(),
					R.layout.item_category, null);
			// The holder's constructor sets itself as the view's tag, which lets the getTag on the
			// next line work for both new and recycled views.
			new CategoryViewHolder(this, convertView);
		}
		CategoryViewHolder holder = (CategoryViewHolder) convertView.getTag();
		holder.nameView.setText(this.categories.get(position).getName());
		if (selectedIndex == position) {
			holder.nameView.setTextColor(MyApplication.getAppContext()
					.getResources().getColor(R.color.textColorPrimary));
			holder.nameView.setBackgroundColor(MyApplication.getAppContext()
					.getResources().getColor(R.color.textColorTertiary));
		} else {
			holder.nameView.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}
}
