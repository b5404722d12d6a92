/*
 * Holds the icon, title and progress-bar views found in one LikeGoodsAdapter row. It stores itself
 * as the row's tag, so later binds can fetch it with getTag.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdazo.R;

class LikeGoodsViewHolder {

	final LikeGoodsAdapter owner;

	ImageView iconView;
	TextView titleView;
	ProgressBar progressBar;

	public LikeGoodsViewHolder(LikeGoodsAdapter owner, View root) {
		super();
		this.owner = owner;
		iconView = (ImageView) root.findViewById(R.id.tv_download_percent);
		titleView = (TextView) root.findViewById(R.id.lottery_name_text);
		progressBar = (ProgressBar) root.findViewById(R.id.progress_circular);
		root.setTag(this);
	}

}
