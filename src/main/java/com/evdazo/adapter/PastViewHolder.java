/*
 * Holds the three text views of one past-round row for CrazyPastAdapter, looked up once when the
 * holder is created, and stores itself as the row view's tag.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdazo.R;

class PastViewHolder extends RecyclerView.ViewHolder {

    TextView periodText;
    TextView userNameText;
    TextView treasureNoText;

    final CrazyPastAdapter outer;

    public PastViewHolder(CrazyPastAdapter outer, View view) {
        super(view);
        this.outer = outer;
        periodText = (TextView) view.findViewById(R.id.crazy_num);
        userNameText = (TextView) view.findViewById(R.id.win_user_name);
        treasureNoText = (TextView) view.findViewById(R.id.treasure_no);
        view.setTag(this);
    }
}
