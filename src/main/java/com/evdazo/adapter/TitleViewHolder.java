/*
 * Holds the title text view of one CrazyNumAdapter row, found once at creation, and stores itself
 * as the row view's tag.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class TitleViewHolder extends RecyclerView.ViewHolder {

    TextView titleText;
    final CrazyNumAdapter outer;

    public TitleViewHolder(CrazyNumAdapter outer, View view) {
        super(view);
        this.outer = outer;
        titleText = (TextView) view.findViewById(R.id.tv_title);
        view.setTag(this);
    }
}
