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
	public ImageView imageView2;
	public ImageView imageView3;
	public TextView textView1;
	public TextView textView2;

}
