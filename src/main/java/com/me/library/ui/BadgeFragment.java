/*
 * Fragment base that adds a cart badge pinned to an anchor view.
 */
package com.me.library.ui;

import android.graphics.Color;
import android.view.View;

import com.me.library.customview.BadgeView;
import com.evdazo.api.CartOrderApi;

public class BadgeFragment extends BaseListFragment {
	protected CartOrderApi cartApi;
	protected View anchorView;
	protected BadgeView badgeView;
	
	protected void setupViews() {
	}
	
	/**
	 * Call this before using cartApi or badgeView, because both stay null until it runs.
	 */
	protected void initBadge(View anchorView){
		cartApi = new CartOrderApi(getActivity());
		this.anchorView = anchorView;
		badgeView = new BadgeView(getActivity(), anchorView);  
		badgeView.setTextColor(Color.WHITE);
	}

}
