/*
 * Full-screen reward popup. On start, the main image plays an entry animation and the two coin
 * images play a scale animation. Tapping the main image or the confirm button closes the popup and
 * opens ConponActivity. The close button or Back closes it with a push-up transition.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.me.library.ui.BaseActivity;
import com.evdazo.R;

public class DialogRedActivity extends BaseActivity implements View.OnClickListener {

	private ImageView mainImageView;

	private ImageView coinImageView1;
	
	private ImageView coinImageView2;
	
	private AnimationDrawable frameAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_red);
		mainImageView = (ImageView) findViewById(R.id.red_main);
		coinImageView1 = (ImageView) findViewById(R.id.red_zuanshi1);
		coinImageView2 = (ImageView) findViewById(R.id.red_zuanshi2);

		mainImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.red_anim));
		coinImageView1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
		coinImageView2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
		
		findViewById(R.id.red_main).setOnClickListener(this);
		findViewById(R.id.confirm_button).setOnClickListener(this);
		findViewById(R.id.red_close).setOnClickListener(this);
	}
	
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the ACTION_DOWN half of Back is consumed, so one press closes the popup with
	        // the same slide-out as the close button; all other keys go to the superclass.
	        if (keyCode == KeyEvent.KEYCODE_BACK&&(event.getAction()==KeyEvent.ACTION_DOWN)){
	        	finish();
				overridePendingTransition(R.anim.push_up_in_from_buttom, R.anim.push_up_out_to_top);
	            return true;
	        }
	        
	        return super.onKeyDown(keyCode, event);
	    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.red_main:
		case R.id.confirm_button:
			finish();
			// finish() only schedules the close, so the next screen can still be started from this
			// activity afterwards.
			startActivity(new Intent(this, ConponActivity.class));
			break;
		case R.id.red_close:
			finish();
			overridePendingTransition(R.anim.push_up_in_from_buttom, R.anim.push_up_out_to_top);
			if (frameAnimation != null) {
				frameAnimation.stop();
				frameAnimation = null;
			}
			break;
		}
	}
}
