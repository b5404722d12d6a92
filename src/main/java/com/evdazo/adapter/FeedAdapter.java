/*
 * Shows a feed list in reverse list order: getView reads from the end, so the last FeedInfo
 * appears in the first row. Items of type 1 use the image layout, which has the current user's
 * avatar and a tappable thumbnail; all other items use the plain layout. Each row shows the
 * creation time and then either the text content or, when the content is empty, the thumbnail. The
 * context and list fields are package-visible so FeedImageClickListener can open the full image.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.me.library.image.ImageLoader;
import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.model.FeedInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class FeedAdapter extends BaseAdapter {
    Context context;
    List<FeedInfo> feeds;
    private final SimpleDateFormat dateFormat;

    private LayoutInflater inflater = LayoutInflater.from(MyApplication.getAppContext());
    /**
     * BaseAdapter needs view type ids from 0 to getViewTypeCount() - 1 for recycling, so
     * TYPE_COUNT is derived as TYPE_TEXT + 1, which gives 2.
     */
    private int TYPE_IMAGE = 0;
    private int TYPE_TEXT = 1;
    private int TYPE_COUNT = TYPE_TEXT + 1;

    public FeedAdapter(Context context, List<FeedInfo> infos) {
        this.context = context;
        this.feeds = infos;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the element at position in list order, without the reversal that getView
        // applies.
        return feeds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getView's reversal: with 5 items, position 0 checks element 4. Type 1 selects
        // the image layout and any other value selects the plain one.
        if (feeds.get(feeds.size() - 1 - position).getType() == 1) {
            return TYPE_IMAGE;
        } else {
            return TYPE_TEXT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the same reversed index as getItemViewType so the chosen layout and the bound data
        // belong to the same element.
        final int index = feeds.size() - 1 - position;

        int viewType = getItemViewType(position);

        if (viewType == TYPE_IMAGE) {
            FeedImageHolder holder;
            // The list hands back only a convertView of the same view type, so the cast of the tag
            // matches this branch.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.feed_item, parent, false);

                holder = new FeedImageHolder(this,convertView);
            } else {
                holder = (FeedImageHolder) convertView.getTag();
            }
            /*
			 * 设置界面元素的属性
			 */
            ImageLoader.displayCircle(holder.avatar, MyApplication.getInstance().user.getHeading());
            // Formats as yyyy-MM-dd HH:mm in the default time zone.
            String date = dateFormat.format(feeds.get(index).getCreateTime());
            holder.timeText.setText(date);
            // Text content takes priority over the image; when both are empty neither branch runs
            // and the row keeps whatever visibility it already had.
            if (!TextUtils.isEmpty(feeds.get(index).getContent())) {
                holder.imageView.setVisibility(View.GONE);
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(feeds.get(index).getContent());
            } else if (!TextUtils.isEmpty(feeds.get(index).getThumbImgUrl())) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.contentText.setVisibility(View.GONE);
                ImageLoader.display(holder.imageView, feeds.get(index).getThumbImgUrl());
                // The list index, not the row position, is stored under a dedicated tag key so the
                // click listener can fetch the full image URL from the list.
                holder.imageView.setTag(R.id.feed_image_tag, index);
                holder.imageView.setOnClickListener(new FeedImageClickListener(this));
            }
        } else if (viewType == TYPE_TEXT) {
            FeedPlainHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.feed_plain_item, parent, false);

                holder = new FeedPlainHolder(this,convertView);
            } else {
                holder= (FeedPlainHolder) convertView.getTag();
            }
            /*
			 * 设置界面元素的属性
			 */
            String date = dateFormat.format(feeds.get(index).getCreateTime());
            holder.timeText.setText(date);
            // Follows the same content-over-image rule as the image layout, but here the thumbnail
            // gets no click handler.
            if (!TextUtils.isEmpty(feeds.get(index).getContent())) {
                holder.imageView.setVisibility(View.GONE);
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(feeds.get(index).getContent());
            } else if (!TextUtils.isEmpty(feeds.get(index).getThumbImgUrl())) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.contentText.setVisibility(View.GONE);
                ImageLoader.display(holder.imageView, feeds.get(index).getThumbImgUrl());
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }
}
