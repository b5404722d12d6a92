/*
 * Compound view showing a text button with an arrow image. Each click on the view flips the arrow
 * between up and down and then notifies an optional OnDroupDownClickListener. Text content, colour
 * and size are passed on to the inner button.
 */
package com.me.library.popdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evdazo.R;

public class DroupDownButton extends FrameLayout implements OnClickListener {
	private Button textButton;
	private ImageView arrowImage;

	/**
	 * True means the down state is current, so the first toggle switches to the up arrow.
	 */
	private boolean isDroupped = true;
	private OnDroupDownClickListener mDroupDownClickListener;

	public DroupDownButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);

	}

	public DroupDownButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DroupDownButton(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		// Inflated with no parent and then added as the only child, so the frame itself takes
		// clicks through the listener set below.
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.dropdown_button, null);
		textButton = (Button) rootView.findViewById(R.id.text_button);
		arrowImage = (ImageView) rootView.findViewById(R.id.arrow_image);
		addView(rootView);
		setOnClickListener(this);
	}
	
	public void toggleArrow(){
		if(isDroupped){
			arrowImage.setImageResource(R.drawable.toggle_arrow_up);
			isDroupped = false;
		}else{
			arrowImage.setImageResource(R.drawable.toggle_arrow_down);
			isDroupped = true;
		}
	}
	/**
	 * unit is a TypedValue unit such as COMPLEX_UNIT_PX, unlike setTextSize, which uses scaled
	 * pixels.
	 */
	public void setTextSizeWithUnit(int unit, int size){
		textButton.setTextSize(unit, size);
	}
	

	@Override
	public void onClick(View v) {

		toggleArrow();
		// The arrow flips even when no listener is set.
		if (mDroupDownClickListener != null) {
			mDroupDownClickListener.onDroupDownClick();
		}
	}
	
	public void setDroupDownOnClickListener(OnDroupDownClickListener listener) {
		mDroupDownClickListener = listener;
	}

	public void setText(CharSequence text){
		textButton.setText(text);
	}
	
	public void setTextColor(int color){
		textButton.setTextColor(color);
	}
	
	public void setTextSize(int size){
		textButton.setTextSize(size);
	}
	

}
