/*
 * Caches a grid cell's thumbnail ImageView so PicGridAdapter can reuse recycled views without
 * finding it again.
 */
package com.me.library.ui;

import android.widget.ImageView;

public class ViewHolder {
    final PicGridAdapter owner;

    public ImageView thumbnail;

    public ViewHolder(PicGridAdapter adapter) {
        this.owner = adapter;
    }
}
