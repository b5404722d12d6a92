/*
 * Finds the views of one bill-show row by id once, when the row is created, so binding only sets
 * their content.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

class BillShowViewHolder extends RecyclerView.ViewHolder {

    final BillShowAdapter outerAdapter;
    ImageView goodsIcon;
    TextView goodsNameText;
    TextView periodText;
    TextView contentText;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    TextView dateText;

    BillShowViewHolder(BillShowAdapter adapter, View itemView) {
        super(itemView);
        outerAdapter = adapter;
        goodsIcon = (ImageView) itemView.findViewById(R.id.goods_icon);
        goodsNameText = (TextView) itemView.findViewById(R.id.goods_name);
        periodText = (TextView) itemView.findViewById(R.id.bill_period);
        contentText = (TextView) itemView.findViewById(R.id.content_text);
        imageView1 = (ImageView) itemView.findViewById(R.id.image_view_1);
        imageView2 = (ImageView) itemView.findViewById(R.id.image_view_2);
        imageView3 = (ImageView) itemView.findViewById(R.id.image_view_3);
        // The post date goes into the view with the lottery_time id.
        dateText = (TextView) itemView.findViewById(R.id.lottery_time);

        // With this tag, code that holds only the row view can get back its holder.
        itemView.setTag(this);
    }
}
