/*
 * Supplies the liked-goods list to a ListView-style view. Row views are reused, and each row shows
 * the item's icon, name, and a progress bar of sold stock against total stock. Each row keeps its
 * LikeGoodsViewHolder as the view's tag.
 */
package com.evdazo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.me.library.image.ImageLoader;
import com.evdazo.R;
import com.evdazo.model.Like;

import java.util.List;

public class LikeGoodsAdapter extends BaseAdapter {
    private List<Like> likes;

    public LikeGoodsAdapter(List<Like> likes) {
        this.likes = likes;
    }

    @Override
    public int getCount() {
        return likes.size();
    }

    @Override
    public Object getItem(int position) {
        return likes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a slot in the list and not a particular
        // item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_goods, parent, false);
            // The new holder is linked to the row only through the view tag. Its constructor must
            // set that tag, because getTag below reads it back.
            new LikeGoodsViewHolder(this, convertView);
        }
        LikeGoodsViewHolder holder = (LikeGoodsViewHolder) convertView.getTag();
        Like like = likes.get(position);
        ImageLoader.display(holder.iconView, like.getGoodsIcon());
        holder.titleView.setText(like.getGoodsName());
        // Total stock is the bar's maximum and sold stock its progress. For example, 30 sold of
        // 120 fills a quarter of the bar.
        holder.progressBar.setMax(like.getTotalStock());
        holder.progressBar.setProgress(like.getSellStock());
        return convertView;
    }
}
