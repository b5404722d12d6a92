/*
 * Holds the image, toggle and check-mark views of one album grid cell, along with the AlbumAdapter
 * it belongs to.
 */
package com.me.library.ui.album.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

class ItemViewHolder {
    final AlbumAdapter adapter;

    ItemViewHolder(AlbumAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView imageView;
    public ToggleButton toggleButton;
    public Button checkMark;
}
