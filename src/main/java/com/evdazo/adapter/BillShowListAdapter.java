/*
 * Binds BillShow entries to item_bill_show_3 rows showing the poster's avatar, user name, goods
 * name, period, creation date, text and up to three thumbnails. The rows are display-only: binding
 * sets no click listener and onClick does nothing.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.util.DateUtils;
import com.evdazo.R;
import com.evdazo.model.BillShow;
import com.evdazo.model.BillShowImage;

import java.util.List;

public class BillShowListAdapter extends BaseRecyclerAdapter<BillShow> implements
		OnClickListener {
	private Context context;
	private List<BillShow> shows;

	public BillShowListAdapter(Context context, List<BillShow> shows) {
		super(shows);
		this.context = context;
		this.shows = shows;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_bill_show_3, parent, false);
		return new BillShowListViewHolder(v);
	}

	@Override
	protected void onBindItemViewHolder(
			RecyclerView.ViewHolder holder, int position) {
		BillShowListViewHolder billShowHolder = (BillShowListViewHolder) holder;
		BillShow g = shows.get(position);
		List<BillShowImage> images = g.getDisplayImages();
		// Data
		ImageLoader.display(billShowHolder.avatar, g.getUserHeading());
		billShowHolder.userName.setText(g.getUserName());
		billShowHolder.goodsName.setText(g.getGoodsName());
		billShowHolder.period.setText("期号:" + g.getGoodsReleasePeriod());
		// Formats the creation time as year-month-day, for example 2-digit month and day as in
		// yyyy-MM-dd.
		billShowHolder.date.setText(DateUtils.format(g.getdCreateTime(),
				"yyyy-MM-dd"));
		billShowHolder.content.setText(g.getContent());
		// A null list hides all thumbnails. Otherwise the first min(size, 3) images are shown, so
		// a size of 1 shows only image1. Every branch sets all three visibilities so a recycled
		// row never keeps a previous entry's images.
		if (images == null) {
			billShowHolder.image1.setVisibility(View.INVISIBLE);
			billShowHolder.image2.setVisibility(View.INVISIBLE);
			billShowHolder.image3.setVisibility(View.INVISIBLE);
		} else {
			int size = images.size();
			if (size > 0) {
				billShowHolder.image1.setVisibility(View.VISIBLE);
				ImageLoader.display(billShowHolder.image1,
						images.get(0).getImgUrl());
				if (size > 1) {
					billShowHolder.image2.setVisibility(View.VISIBLE);
					ImageLoader.display(billShowHolder.image2, images.get(1)
							.getImgUrl());
					if (size > 2) {
						billShowHolder.image3.setVisibility(View.VISIBLE);
						ImageLoader.display(billShowHolder.image3, images
								.get(2).getImgUrl());
					} else {
						billShowHolder.image3.setVisibility(View.INVISIBLE);
					}
				} else {
					billShowHolder.image2.setVisibility(View.INVISIBLE);
					billShowHolder.image3.setVisibility(View.INVISIBLE);
				}
			} else {
				billShowHolder.image1.setVisibility(View.INVISIBLE);
				billShowHolder.image2.setVisibility(View.INVISIBLE);
				billShowHolder.image3.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
	}
}
