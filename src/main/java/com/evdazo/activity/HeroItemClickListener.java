/*
 * Opens ProductDetailsActivity_v2 for a tapped goods row, passing the row's release id and goods
 * id, and expects a result under request code 102.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.me.library.adapter.OnItemClickListener;
import com.evdazo.model.Goods;

class HeroItemClickListener implements OnItemClickListener<Goods> {
    final HeroActivity activity;

    HeroItemClickListener(HeroActivity heroActivity) {
        this.activity = heroActivity;
    }

    @Override
    public void onItemClick(View view, int position, Goods goods) {
        Intent intent = new Intent(this.activity, ProductDetailsActivity_v2.class);
        // Both ids are read from goodsList at position rather than from the goods argument, so
        // position must index into goodsList.
        long goodsReleaseId = this.activity.goodsList.get(position).getId();
        long goodsId = this.activity.goodsList.get(position).getGoodsId();
        intent.putExtra("goodsReleaseId", goodsReleaseId);
        intent.putExtra("goodsId", goodsId);
        this.activity.startActivityForResult(intent, 102);
    }
}
