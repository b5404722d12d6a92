/*
 * Opens ImageActivity with the full image URL of the feed item whose list index FeedAdapter tagged
 * on the clicked thumbnail.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.R;
import com.evdazo.activity.ImageActivity;

class FeedImageClickListener implements View.OnClickListener {

    final FeedAdapter feedAdapter;

    FeedImageClickListener(FeedAdapter feedAdapter) {
        this.feedAdapter = feedAdapter;
    }

    @Override
    public void onClick(View v) {
        // Reads the index stored under feed_image_tag, so this listener only works on views that
        // getView has tagged.
        int index = (int) v.getTag(R.id.feed_image_tag);
        feedAdapter.context.startActivity(new Intent(feedAdapter.context, ImageActivity.class)
                .putExtra("imageUrl", feedAdapter.feeds.get(index).getImgUrl()));
    }
}
