/*
 * Opens the photo grid for one album folder. On click, it passes the folder's image list through
 * the static ShowAllPhoto.dataList and the folder name through the intent. It then starts
 * ShowAllPhoto from the adapter's activity and shows the image view it was given.
 */
package com.me.library.ui.album.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.me.library.ui.album.activity.AlbumActivity;
import com.me.library.ui.album.activity.ShowAllPhoto;

import java.util.ArrayList;

/**
 * 相簿中的文件夹点击监听器
 */
class FolderClickListener implements OnClickListener {

  final FolderAdapter adapter;

  private int position;
  private Intent folderIntent;
  private ImageView imageView;

  public FolderClickListener( FolderAdapter adapter,int position, Intent folderIntent, ImageView imageView) {

    this.adapter=adapter;
    this.position = position;
    this.folderIntent = folderIntent;
    this.imageView = imageView;
  }

  @Override public void onClick(View v) {

    // position must be a valid index into AlbumActivity.contentList. The shared static is set
    // before the activity starts.
    ShowAllPhoto.dataList = (ArrayList) AlbumActivity.contentList.get(position).imageList;

    Intent intent = new Intent();
    intent.putExtra("folderName", AlbumActivity.contentList.get(position).folderName);
    intent.setClass(adapter.activity,ShowAllPhoto.class);
    adapter.activity.startActivity(intent);

    // Runs after the start call, so this view becomes visible on the current screen.
    imageView.setVisibility(View.VISIBLE);
  }
}
