/*
 * Holds the views of one album-folder row, along with the adapter it belongs to. Whoever builds
 * the row fills in the public fields.
 */
package com.me.library.ui.album.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 相簿中的文件夹 ViewHolder
 */
class FolderViewHolder {
	final FolderAdapter adapter;
	FolderViewHolder(FolderAdapter adapter){
		this.adapter = adapter;
	}
	public ImageView imageView1;
	public ImageView coverView;
	public ImageView chosenMark;
	public TextView nameView;
	public TextView countView;

}
