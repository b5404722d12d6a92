/*
 * Win notice popup. It reads the period and goods name from the launching intent and shows them
 * under animated title, ribbon and star images. Confirm closes the popup, opens WinRecordActivity
 * and clears all JPush notifications. Close or Back dismisses it with a push-up transition.
 */
package com.evdazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

import cn.jpush.android.api.JPushInterface;

public class DialogWinActivity extends Activity implements View.OnClickListener {

	private ImageView titleImageView;

	private ImageView ribbonImageView;

	private ImageView starImageView;

	private String periods;

	private String goodsName;

	private TextView periodTextView;

	private TextView goodsNameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_win);
		titleImageView = (ImageView) findViewById(R.id.red_main);
		ribbonImageView = (ImageView) findViewById(R.id.red_zuanshi1);
		starImageView = (ImageView) findViewById(R.id.red_zuanshi2);

		titleImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.red_anim));
		ribbonImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
		starImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra leaves the field null; string concatenation then prints "null"
			// inside the period line.
			periods = intent.getStringExtra("periods");
			goodsName = intent.getStringExtra("goodsName");
		}

		periodTextView = (TextView) findViewById(R.id.period_text_view);
		periodTextView.setText("获得第" + periods + "期");
		goodsNameView = (TextView) findViewById(R.id.goods_name_view);
		goodsNameView.setText(goodsName);

		findViewById(R.id.red_close).setOnClickListener(this);
		findViewById(R.id.win_confirm_button).setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes only the ACTION_DOWN of Back, applying the same exit transition as the close
		// button.
		if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			finish();
			overridePendingTransition(R.anim.push_up_in_from_buttom, R.anim.push_up_out_to_top);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.red_close:
			finish();
			overridePendingTransition(R.anim.push_up_in_from_buttom, R.anim.push_up_out_to_top);
			break;
		case R.id.win_confirm_button:
			finish();
			// Push notifications are cleared only on this confirm path, not when the popup is
			// closed or dismissed with Back.
			startActivity(new Intent(this, WinRecordActivity.class));
			//清除推送标记
			JPushInterface.clearAllNotifications(this); 
			break;
		}
	}
}
