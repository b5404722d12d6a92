/*
 * Lists CrazyNum entries as single-text rows showing getGoldNo, reusing TitleViewHolder and the
 * item_title_crazy_num layout. Both text colors are resolved once in the constructor so binding
 * only applies them.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.evdazo.R;
import com.evdazo.model.CrazyNum;

import java.util.List;

public class CrazyNumAdapter extends
		BaseRecyclerAdapter<CrazyNum> {

	private Context context;
	private List<CrazyNum> nums;
	private int normalColor;
	private int highlightColor;

	public CrazyNumAdapter(Context context, List<CrazyNum> nums) {
		super(nums);
		this.context = context;
		this.nums = nums;
		this.normalColor = context.getResources().getColor(
				R.color.textColorPrimary);
		this.highlightColor = context.getResources().getColor(
				R.color.orangeColor);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_title_crazy_num, parent, false);
		return new TitleViewHolder(this, v);
	}

	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		TitleViewHolder title = (TitleViewHolder) holder;
		CrazyNum num = nums.get(position);
		// Status 3 gets the normal color. Every other status gets the orange highlight.
		if (num.getStatus() == 3) {
			title.titleText.setTextColor(normalColor);
		} else {
			title.titleText.setTextColor(highlightColor);
		}
		title.titleText.setText(num.getGoldNo());
	}
}
