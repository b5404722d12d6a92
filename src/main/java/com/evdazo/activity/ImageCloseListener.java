/*
 * Closes the image screen by finishing the activity on any click of the attached view.
 */
package com.evdazo.activity;

import android.view.View;

class ImageCloseListener implements View.OnClickListener {

	final ImageActivity activity;
	
	ImageCloseListener(ImageActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
		activity.finish();
	}

}
