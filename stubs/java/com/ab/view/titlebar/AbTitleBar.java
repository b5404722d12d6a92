// Stand-in for AndBase class com.ab.view.titlebar.AbTitleBar (not served here).
package com.ab.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbTitleBar extends LinearLayout {
    private final ImageView logoView;
    private final TextView titleView;
    private final LinearLayout rightLayout;

    public AbTitleBar(Context context) {
        this(context, null);
    }

    public AbTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        logoView = new ImageView(context);
        logoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleTextColor(int colorRes) {
        titleView.setTextColor(getResources().getColor(colorRes));
    }

    public void setTitleBarBackground(int res) {
        setBackgroundResource(res);
    }

    public void setLogo(int res) {
        logoView.setImageResource(res);
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public void reset() {
        setVisibility(VISIBLE);
    }

    public void b() {
    }

    public void setTitleTextMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        titleView.setLayoutParams(lp);
    }

    public void addRightView(View view, LayoutParams params) {
        rightLayout.addView(view, params);
    }
}
