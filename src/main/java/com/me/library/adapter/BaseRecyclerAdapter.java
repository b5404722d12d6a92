/*
 * Subclasses override onBindItemViewHolder to fill their views; onBindViewHolder first attaches a
 * fresh ItemClickForwarder holding the bound position, so a listener set after binding still
 * receives clicks.
 */
package com.me.library.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/** RecyclerView adapter over a list: item clicks go to the OnItemClickListener, binding to onBindItemViewHolder. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<T> data;
    OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new forwarder on every bind keeps the captured position current when views are
        // recycled.
        holder.itemView.setOnClickListener(new ItemClickForwarder<T>(this, position));
        onBindItemViewHolder(holder, position);
    }

    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
