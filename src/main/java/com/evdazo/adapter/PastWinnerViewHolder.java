/*
 * Finds the eight views of one past-winner row once, for PastWinnerAdapter to fill on each bind,
 * and tags the root with this holder.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

class PastWinnerViewHolder extends RecyclerView.ViewHolder {
	
	final PastWinnerAdapter outer;

	TextView periodView;

	TextView timeView;

	ImageView avatarView;

	TextView winnerView;

	TextView countView;
	
	TextView addressView;

	TextView treasureView;

	ImageView detailButton;

	public PastWinnerViewHolder(PastWinnerAdapter owner, View root) {
		// Handing root to super lets RecyclerView reuse this holder with its row, so the
		// findViewById calls run only when a row is created.
		super(root);
		this.outer = owner;
		periodView = (TextView) root.findViewById(R.id.tv_period);
		timeView = (TextView) root.findViewById(R.id.tv_lottery_time);
		winnerView = (TextView) root.findViewById(R.id.tv_winner_name);
		countView = (TextView) root
				.findViewById(R.id.winner_participate_count_text);
		addressView = (TextView) root.findViewById(R.id.winner_address_text);
		treasureView = (TextView) root.findViewById(R.id.winner_treasure_text);
		avatarView = (ImageView) root
				.findViewById(R.id.iv_winner_avatar);
		detailButton = (ImageView) root.findViewById(R.id.winner_detail_button);
		root.setTag(this);
	}

}
