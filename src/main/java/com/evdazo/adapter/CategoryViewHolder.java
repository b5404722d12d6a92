/*
 * Caches the name TextView of a category row and tags the row view with itself, which
 * CategoryAdapter.getView relies on when it reads the tag back.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class CategoryViewHolder {
	final CategoryAdapter adapter;
	TextView nameView;

	public CategoryViewHolder(CategoryAdapter adapter, View view) {
		this.adapter = adapter;
		this.nameView = (TextView) view.findViewById(R.id.category_name);
		view.setTag(this);
	}
}
