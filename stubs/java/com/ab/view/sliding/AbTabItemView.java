// Stand-in for AndBase class com.ab.view.sliding.AbTabItemView (not served here).
package com.ab.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbTabItemView extends LinearLayout {
    public int a;
    public int b;
    private final TextView textView;
    private final ImageView sortView;

    public AbTabItemView(Context context) {
        this(context, null);
    }

    public AbTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sortView = new ImageView(context);
        addView(sortView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void init(int index, String text) {
        textView.setText(text);
    }

    public void setTabTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTabTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTabBackgroundResource(int res) {
        setBackgroundResource(res);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getSort() {
        return sortView;
    }
}
