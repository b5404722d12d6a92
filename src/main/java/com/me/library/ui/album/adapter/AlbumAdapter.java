/*
 * Supplies the grid cells for one list of PhotoItem: each cell is a FrameLayout that stacks a
 * center-cropped picture, a transparent toggle filling the whole cell, and a check mark at its top
 * right. The adapter keeps no selection of its own. Every bind reads the shared static
 * AlbumSelection.selectedPhotos to set the toggle's checked state and the check mark's visibility.
 * Thumbnails are requested from ThumbLoader. Taps go to a fresh ToggleClickListener that is given
 * the cell's check mark.
 */
package com.me.library.ui.album.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.me.library.ui.album.utils.AlbumSelection;
import com.me.library.ui.album.utils.PhotoItem;
import com.me.library.ui.album.utils.ThumbLoader;

import java.util.List;

/** Grid cells of one folder: thumbnail, a full-cell toggle and a check mark. */
public class AlbumAdapter extends BaseAdapter {
    final String tag = "dbg";
    final Context context;
    final List<PhotoItem> items;
    /**
     * Stays null until setToggleCallback is called.
     */
    ToggleCallback toggleCallback;

    /**
     * The list is held by reference, so getCount and getView always read its current contents.
     */
    public AlbumAdapter(Context context, List<PhotoItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setToggleCallback(ToggleCallback callback) {
        this.toggleCallback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not stay with a picture when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A cell is built only when no recycled view is offered, and a recycled cell finds its
        // holder in its tag.
        if (convertView == null) {
            FrameLayout cell = new FrameLayout(context);
            // The cell height is a quarter of the parent width, for example 1080 px gives 270 px.
            // Before layout the width is 0, so 200 px is used.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : 200;
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            holder = new ItemViewHolder(this);
            holder.imageView = new ImageView(context);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.toggleButton = new ToggleButton(context);
            holder.toggleButton.setBackgroundColor(Color.TRANSPARENT);
            // All three texts are emptied so the toggle shows no on/off label and works as a bare
            // tap area over the picture.
            holder.toggleButton.setText("");
            holder.toggleButton.setTextOn("");
            holder.toggleButton.setTextOff("");
            holder.checkMark = new Button(context);
            holder.checkMark.setText("✓");
            // Because the check mark is not clickable, it does not consume a tap, which can then
            // reach the toggle beneath it.
            holder.checkMark.setClickable(false);
            // The order of addView sets the stacking: picture at the bottom, toggle over it, check
            // mark on top.
            cell.addView(holder.imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.addView(holder.toggleButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.addView(holder.checkMark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        PhotoItem item = items.get(position);
        boolean selected = AlbumSelection.selectedPhotos.contains(item);
        // Clearing the bitmap stops a recycled cell from showing its previous picture while the
        // new one loads. The tag records which path the view is now bound to.
        holder.imageView.setImageBitmap(null);
        holder.imageView.setTag(item.getImagePath());
        ThumbLoader.load(holder.imageView, item.getImagePath(), new AlbumImageCallback(this));
        // The tag and the listener are reset on every bind because a recycled cell now stands for
        // another position and check mark.
        holder.toggleButton.setTag(position);
        holder.toggleButton.setChecked(selected);
        holder.toggleButton.setOnClickListener(new ToggleClickListener(this, holder.checkMark));
        holder.checkMark.setVisibility(selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
