/*
 * List adapter that shows each DuobaoNum's treasure number in a bare TextView built in code. An
 * entry whose status is 3 gets winColor and any other entry gets normalColor.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.model.DuobaoNum;

import java.util.List;

public class DuobaoNumAdapter extends BaseAdapter {
	private List<DuobaoNum> numbers;
	private int winColor;
	private int normalColor;
	private Context context;

	public DuobaoNumAdapter(List<DuobaoNum> numbers, Context context) {
		this.numbers = numbers;
		this.context = context;
		// Both colors are read from resources once here, so getView only assigns ints.
		winColor = context.getResources().getColor(R.color.coins_red_orange);
		normalColor = context.getResources().getColor(R.color.number_default);
	}

	@Override
	public int getCount() {
		return numbers.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId both return the position itself, not the entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TextView numText;
		if (view == null) {
			numText = new TextView(context);
			numText.setTextColor(normalColor);
			numText.setTextSize(14);

		} else {
			numText = (TextView) view;
		}
		final DuobaoNum num = numbers.get(position);
		// The color is set on every bind, not only when the view is created, because a recycled
		// view may still carry the other color from its previous entry.
		if (num.getStatus() == 3L) {
			numText.setTextColor(winColor);
		} else {
			numText.setTextColor(normalColor);
		}
		numText.setText(num.getTreasureNo());
		return numText;
	}

}
