/*
 * Holds the single ImageView of an image_gallery row, which ImageGalleryAdapter creates, fills and
 * stores as the row's tag.
 */
package com.evdazo.adapter;

import android.widget.ImageView;

public class ImageViewHolder {
	ImageView image;

	public ImageViewHolder() {
		super();
	}
}
