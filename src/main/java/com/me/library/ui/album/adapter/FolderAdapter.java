/*
 * Builds the rows of the folder list straight from the static AlbumActivity.contentList, so the
 * count and contents follow that list with no copy. Each row is a horizontal LinearLayout holding
 * a fixed-size cover, a vertical column with the folder name and picture count, and a chosen-mark
 * image that starts hidden. The cover is the folder's first picture, loaded through ThumbLoader.
 * Each bind attaches a new FolderClickListener that is given the row's position and chosen mark.
 */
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
        // contentList must be filled before the list is shown.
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
        // A row is built only when no recycled view is offered, and a recycled row carries its
        // holder in its tag.
        if (convertView == null) {
            LinearLayout row = new LinearLayout(activity);
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            holder = new FolderViewHolder(this);
            holder.coverView = new ImageView(activity);
            holder.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.chosenMark = new ImageView(activity);
            // The mark stays hidden here; this method never makes it visible.
            holder.chosenMark.setVisibility(View.GONE);
            holder.nameView = new TextView(activity);
            holder.countView = new TextView(activity);
            texts.addView(holder.nameView);
            texts.addView(holder.countView);
            // These are raw pixels, not dp.
            row.addView(holder.coverView, new LinearLayout.LayoutParams(160, 160));
            // A width of 0 with weight 1 lets the text column take all the width the cover and
            // mark leave.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(holder.chosenMark);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }
        ImageBucket bucket = AlbumActivity.contentList.get(position);
        holder.nameView.setText(bucket.folderName);
        // The count is the number of pictures in the folder, for example 12 pictures shows "12".
        holder.countView.setText(String.valueOf(bucket.imageList.size()));
        // The cover is cleared first so a recycled row never shows another folder's cover, and an
        // empty folder keeps a blank one.
        holder.coverView.setImageBitmap(null);
        if (!bucket.imageList.isEmpty()) {
            String cover = bucket.imageList.get(0).getImagePath();
            holder.coverView.setTag(cover);
            ThumbLoader.load(holder.coverView, cover, new FolderImageCallback(this));
        }
        // The listener is replaced on each bind so a recycled row reports its current position.
        convertView.setOnClickListener(new FolderClickListener(this, position, null, holder.chosenMark));
        return convertView;
    }
}
