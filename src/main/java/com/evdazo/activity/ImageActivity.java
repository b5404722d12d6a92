/*
 * Shows a single image with the header panel hidden, loaded from the URL in the "imageUrl" intent
 * extra; taps on the image go to ImageCloseListener.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.me.library.image.ImageLoader;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;

public class ImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_image);
        hideHeaderPanel();
        ImageView imageView = (ImageView) findViewById(R.id.image_view);
        ImageLoader.display(imageView, getIntent().getStringExtra("imageUrl"));
        imageView.setOnClickListener(new ImageCloseListener(this));
    }
}
