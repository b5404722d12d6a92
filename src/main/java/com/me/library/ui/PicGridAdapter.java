/*
 * Grid adapter for PicMutiSelectActivity that shows the photos in AlbumSelection.selectedPhotos.
 * When showCamera is set, it adds one extra cell after them that shows the pic_thumb image. A
 * refresh runs ThumbnailLoader on a new thread, which sends message 1 to GridRefreshHandler; the
 * handler then notifies the activity's imageAdapter on the thread that created the handler. Each
 * cell's ImageView is cached in a ViewHolder.
 */
package com.me.library.ui;

import com.evdazo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.me.library.ui.album.utils.AlbumConfig;
import com.me.library.ui.album.utils.AlbumSelection;

@SuppressLint("HandlerLeak")
public class PicGridAdapter extends BaseAdapter {
    final PicMutiSelectActivity activity;

    private LayoutInflater inflater;
    /**
     * Created with no Looper argument, so it belongs to the thread that builds the adapter, and
     * its messages run on that thread.
     */
    Handler handler = new GridRefreshHandler(this);
    private int selectedIndex = -1;

    public PicGridAdapter(PicMutiSelectActivity activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    public void refresh() {
        loadThumbnails();
    }

    public void loadThumbnails() {
        new Thread(new ThumbnailLoader(this)).start();
    }

    @Override
    public int getCount() {
        int size;
        // For example, 3 selected photos with showCamera set give 4 cells, the last one being the
        // extra cell.
        if (!activity.showCamera) {
            size = AlbumSelection.selectedPhotos.size();
        } else {
            size = AlbumSelection.selectedPhotos.size() + 1;
        }
        return size;
    }

    @Override
    public Object getItem(int i) {
        // Items are not looked up through the adapter; getView reads selectedPhotos by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pic_grid_item, parent, false);
            holder = new ViewHolder(this);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.pic_thumbnail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cell right after the last photo is the extra one. It is hidden when showCamera is
        // false or when position equals AlbumConfig.maxCount; for example, with maxCount 9 and 9
        // photos, the cell at position 9 is hidden.
        if (position == AlbumSelection.selectedPhotos.size()) {
            holder.thumbnail.setImageResource(R.drawable.pic_thumb);
            if (!activity.showCamera || position == AlbumConfig.maxCount) {
                holder.thumbnail.setVisibility(View.GONE);
            }
        } else {
            // A recycled view may have been hidden while it served as the extra cell, so photo
            // cells make it visible again.
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.thumbnail.setImageBitmap(AlbumSelection.selectedPhotos.get(position).getBitmap());
        }
        return convertView;
    }
}
