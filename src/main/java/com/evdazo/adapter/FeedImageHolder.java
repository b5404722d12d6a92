/*
 * Caches the avatar, time, content and image views of an image-type feed row. It also stores
 * itself as the row's tag, which FeedAdapter reads back when the row view is recycled.
 */
package com.evdazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

class FeedImageHolder {
    ImageView avatar;
    TextView timeText;
    TextView contentText;
    ImageView imageView;

    final FeedAdapter adapter;

    public FeedImageHolder(FeedAdapter adapter,View convertView){
        this.adapter = adapter;

        this.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
        this.contentText = (TextView) convertView.findViewById(R.id.tv_content);
        this.imageView = (ImageView) convertView.findViewById(R.id.image_view);
        this.timeText = (TextView) convertView.findViewById(R.id.time_text);
        convertView.setTag(this);
    }
}
