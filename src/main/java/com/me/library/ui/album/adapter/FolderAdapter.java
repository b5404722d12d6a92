package com.me.library.ui.album.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.library.ui.album.activity.AlbumActivity;
import com.me.library.ui.album.utils.ImageBucket;
import com.me.library.ui.album.utils.ThumbLoader;

/** Rows of AlbumActivity.contentList: cover, folder name and picture count. */
public class FolderAdapter extends BaseAdapter {
    final String tag = "dbg";
    final Activity activity;

    public FolderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return AlbumActivity.contentList.size();
    }

    @Override
    public Object getItem(int position) {
        return AlbumActivity.contentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(activity);
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            holder = new FolderViewHolder(this);
            holder.imageView2 = new ImageView(activity);
            holder.imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.imageView3 = new ImageView(activity);
            holder.imageView3.setVisibility(View.GONE);
            holder.textView1 = new TextView(activity);
            holder.textView2 = new TextView(activity);
            texts.addView(holder.textView1);
            texts.addView(holder.textView2);
            row.addView(holder.imageView2, new LinearLayout.LayoutParams(160, 160));
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(holder.imageView3);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }
        ImageBucket bucket = AlbumActivity.contentList.get(position);
        holder.textView1.setText(bucket.folderName);
        holder.textView2.setText(String.valueOf(bucket.imageList.size()));
        holder.imageView2.setImageBitmap(null);
        if (!bucket.imageList.isEmpty()) {
            String cover = bucket.imageList.get(0).getImagePath();
            holder.imageView2.setTag(cover);
            ThumbLoader.load(holder.imageView2, cover, new FolderImageCallback(this));
        }
        convertView.setOnClickListener(new FolderClickListener(this, position, null, holder.imageView3));
        return convertView;
    }
}
